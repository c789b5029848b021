package nu.veldezo.event_core.feature.timeline

import app.analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.paging.LoadState
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.thecloseapp.close.channel.sdk.CloseChannelController
import config.ConfigBridge
import core.Analytics
import core.ListDecoration
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTimelineBinding
import durations.OnboardingDurations
import extensions.put
import extensions.trigger
import extensions.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import navigation.navigateTo
import nu.veldezo.event_core.global.Feature
import onboarding.OnboardingViewModel
import preferences.AppPreferences
import switcher.EventSwitcherAdapter
import app.event.EventTheme
import timeline.AppBarOutlineProvider
import timeline.EventListAdapter
import app.timeline.TimelineAdapter
import app.timeline.TimelineViewModel
import tracking.EventProperties
import tracking.NoProperties
import ui.bindFeatureVisibility
import ui.lazyNavController

@AndroidEntryPoint
class TimelineFragment : Hilt_TimelineFragment() {

  private val binding by viewBinding(FragmentTimelineBinding::bind) { }

  private val timelineViewModel: TimelineViewModel by viewModels()
  /**
   * Scoped to the activity, so onboarding state is shared with other fragments of that activity.
   */
  private val onboardingViewModel: OnboardingViewModel by activityViewModels()

  @Inject
  lateinit var configBridge: ConfigBridge

  @Inject
  lateinit var analytics: Analytics

  private val bridge: NavController by lazyNavController()

  /**
   * Adapter for the list of events
   */
  private val eventListAdapter = EventListAdapter(
    fragment = this,
    isMultipleEvents = Feature.PROFILE.isEnabled,
    onSettingsClick = { openLiveTrackingSettings() },
    onReportDeveloper = { openNavigateToDeveloper() },
    onReportGpsLocation = { openNavigateToGpsSatelliteStatus() }
  )

  /**
   * Adapter for the event switcher
   */
  private val eventSwitcherAdapter = EventSwitcherAdapter(fragment = this, onClick = { switchEvent() })

  /**
   * Adapter for the timeline list
   */
  private val timelineAdapter = TimelineAdapter(
    openResults = { openResults(it) },
    openResultsRanking = { openResultsRanking(it) },
    openSpotTracxPlus = { timelineViewModel.openSpectate() },
    openSpotTracxPlusHiRes = { timelineViewModel.openSpectateHiRes() },
    openParticipantProfile = { openParticipantProfile(it) },
    openParticipantList = { openParticipantList() },
    openCloseChannel = ::openLastCloseChannel,
    unlockLiveTracking = ::navigateToTracxPlusSignupScreen,
    openPrivacyPolicy = { openPrivacyPolicy() },
    openTermsAndConditions = { openTermsAndConditions() },
  )

  private val navigationIds = listOf(
    R.id.timeline,
    R.id.explore,
    R.id.ranking_list,
    R.id.rankingFilterFragment,
    R.id.searchRankingFragment,
    R.id.profile
  )

  private val lazyInit = lazy { }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Registered in onCreate rather than onViewCreated, so the "selfie_removed" result still
    // arrives when the view is recreated. The existing submission is then processed again.
    setFragmentResultListener("selfie_removed") { _, _ ->
      lifecycleScope.launch {
        timelineViewModel.processExistingSubmission()
      }
    }

    val eventId = timelineViewModel.eventId
    val event = EventTheme.currentEvent.value
    // The event is requested here only when no themed event is set or the themed event has a
    // different id.
    if (event == null || event.id != eventId) {
      runBlocking {
        timelineViewModel.requestEvent()
      }
    }
  }

  override fun onResume() {
    super.onResume()

    val viewModel = timelineViewModel
    val eventId = timelineViewModel.eventId
    // Event ids that have already had a welcome are saved as one ';'-joined string under
    // "welcome_shown". For example, ids 3 and 7 are stored as "3;7".
    val welcomeShownEventIds = AppPreferences.welcomeShownEventIds().toMutableList()

    // Show the welcome message only once per event
    if (!welcomeShownEventIds.contains(eventId)) {
      // The id is saved before the welcome is triggered, so later resumes of the same event show
      // the tutorial instead of the welcome.
      welcomeShownEventIds.add(eventId)
      AppPreferences.defaultPreferences.edit {
        put("welcome_shown" to welcomeShownEventIds.joinToString(";"))
      }
      viewModel.showWelcome.trigger()
    } else {
      timelineViewModel.showTutorial(
        { timelineViewModel.processExistingSubmission() },
        onboardingViewModel::showOnboardingPart
      )
    }

    // These run on every resume, not only when the view is first created.
    timelineViewModel.updateTopEventExpanded()
    timelineViewModel.updateTopEventCollapsed()
    timelineViewModel.updateTopEventTimePassed()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    timelineViewModel.analytics.tracker.track(AnalyticsEvent("timeline_view", EventProperties()))

    // Reset the window insets listener of the collapsing toolbar
    ViewCompat.setOnApplyWindowInsetsListener(binding.collapsingToolbar, null)

    // Don't animate the parent hierarchy on layout changes of the header
    binding.headerContainer.layoutTransition.setAnimateParentHierarchy(false)

    binding.composeView.apply {
      // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
      // outlive this fragment's view while the fragment sits on the back stack.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        TracxTheme {
          FirstLiveWeTrackSnackbar()
        }
      }
    }

    binding.icon.imageTintList = EventTheme.getPrimaryColorStateList()

    // Goes to the selfie flow when a submission exists, otherwise to results.
    binding.submissionButton.setOnClickListener {
      if (timelineViewModel.hasCurrentSubmission()) {
        timelineViewModel.navigateToSelfie()
      } else {
        timelineViewModel.navigateToResults()
      }
    }

    binding.swipeRefreshLayout.setOnRefreshListener {
      timelineViewModel.requestEvent()
    }

    val appBarLayout = binding.appBarLayout
    val outlineProvider = AppBarOutlineProvider(appBarLayout, 0)
    // The app bar is clipped to the shape given by the outline provider.
    appBarLayout.clipToOutline = true
    appBarLayout.outlineProvider = outlineProvider

    bindFeatureVisibility(binding.liveTrackingView, arrayOf(Feature.LIVE_TRACKING), true) {
      timelineViewModel.updateCanUnlockTracxPlus()
    }

    binding.eventSwitcher.adapter = eventSwitcherAdapter

    binding.recyclerView.apply {
      addItemDecoration(ListDecoration(1, this))
      // Reading lazyInit.value runs its initializer at most once, on the first scroll.
      setOnScrollChangeListener { _, _, _, _, _ ->
        lazyInit.value
      }

      // Assign timeline adapter to the recyclerView
      adapter = timelineAdapter
    }

    // Initialize available onboarding durations
    onboardingViewModel.setOnboardingDurations(OnboardingDurations(requireContext()))

    // Bind livedata to the appropriate view changes
    viewLifecycleOwner.let { lifecycleOwner ->
      onboardingViewModel.onboardingEvent.observe(lifecycleOwner) { }

      timelineViewModel.showHeader.observe(lifecycleOwner) { showEvent ->
        binding.headerContainer.isVisible = showEvent
      }

      timelineViewModel.queryActive.observe(lifecycleOwner) { }

      timelineViewModel.isEmpty.observe(lifecycleOwner) { empty ->
        binding.headerContainer.isVisible = empty
        binding.swipeRefreshLayout.isVisible = false
      }

      // Any email error dialog is dismissed on every change. A false value only hides it, and a
      // true value shows a fresh one.
      timelineViewModel.showEmailError.observe(lifecycleOwner) { show ->
        getEmailErrorDialog().dismissWithAnimation()

        if (show) {
          showEmailErrorDialog()
        }
      }

      timelineViewModel.showSelectMore.observe(lifecycleOwner) { show ->
        binding.liveTrackingView.setSelectMoreVisible(show)
      }

      timelineViewModel.thankYou.observe(lifecycleOwner, this::openThankYou)

      timelineViewModel.displaySchemas.observe(lifecycleOwner) { }

      timelineViewModel.imageData.observe(lifecycleOwner) { imageData ->
        openImageDataViewer(imageData.first, imageData.second)
      }

      timelineViewModel.showDisplayMode.observe(lifecycleOwner) {
        openDisplayModeBottomSheet()
      }

      timelineViewModel.openUrl.observe(lifecycleOwner) { url ->
        openLink(url)
      }

      timelineViewModel.expanded.observe(lifecycleOwner) { }

      // The review flow opens only on true values. False values are ignored.
      timelineViewModel.showReview.observe(lifecycleOwner) { showReview ->
        if (showReview) {
          openAppReviewFlow()
        }
      }

      timelineViewModel.legalDocumentUpdate.observe(lifecycleOwner) {
        openLegalDocumentUpdate()
      }
    }

    // Collect the adapter load states to update the refresh indicator
    lifecycleScope.launch {
      // This runs in the fragment's lifecycleScope, which can outlive the view. The isAdded check
      // skips binding access while the fragment is detached.
      timelineAdapter.loadStateFlow.collect { combinedLoadStates ->
        if (isAdded) {
          // Only the source refresh state drives the indicator. Append and prepend loading do not
          // show it.
          binding.swipeRefreshLayout.isRefreshing = combinedLoadStates.source.refresh is LoadState.Loading
        }
      }
    }
  }

  /**
   * Open closeChannel view
   */
  private fun openLastCloseChannel() {
    val closeChannelController = CloseChannelController.getInstance(requireActivity().application)
    closeChannelController.openChannelMessagesView(requireActivity(), null, { }, { })
  }

  /**
   * Sign up for Live Tracking
   */
  private fun navigateToTracxPlusSignupScreen() {
    analytics.tracker.track(AnalyticsEvent("timeline_click_unlock_plus", EventProperties()))

    navigateTo(R.id.action_timeline_to_tracxPlusSubscribe, bridge)
  }

  /**
   * Pops the destinations in navigationIds from the back stack and navigates to the events list
   */
  private fun switchEvent() {
    timelineViewModel.analytics.tracker.track(AnalyticsEvent("timeline_click_event_switch", NoProperties))

    timelineViewModel.viewModelScope.cancel()

    // Each popBackStack keeps the matching destination on the stack (inclusive = false). An id
    // that is not on the back stack leaves the stack unchanged.
    navigationIds.forEach {
      bridge.popBackStack(it, false)
    }

    // This flag is set before navigating to the events list.
    AppPreferences.defaultPreferences.edit {
      put("event_race_updates" to true)
    }

    val navController = bridge
    // The config bridge has to be injected before navigating
    configBridge.let {
      navigateTo(R.id.action_timeline_to_eventsListFragment, navController)
    }
  }
}
