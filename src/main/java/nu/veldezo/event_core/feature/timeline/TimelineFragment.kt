package nu.veldezo.event_core.feature.timeline

import app.analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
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
import app.coroutines.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTimelineBinding
import app.util9.putPreferenceValue as put
import app.util9.createViewBinding as viewBinding
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import navigation.NavigationUtils.navigate as navigateTo
import nu.veldezo.event_core.global.Feature
import prefs.RankingPrefs as AppPreferences
import app.event.EventTheme
import app.timeline.TimelineAdapter
import app.timeline.TimelineViewModel
import navigation.lazyNavController
import app.analytics.AnalyticsParams
import app.timeline.TimelineActions
import app.timeline.TimelineEventHandler
import app.timeline.TimelineResultHandler
import app.timeline2.TimelineHeaderAdapter

@AndroidEntryPoint
class TimelineFragment : Hilt_TimelineFragment() {

  val binding by viewBinding(FragmentTimelineBinding::bind) { }

  val timelineViewModel: TimelineViewModel by viewModels()

  /**
   * Scoped to the activity, so the next onboarding part reaches MainActivity (its update state, which
   * MainActivityCallback kind 7 navigates by).
   */
  private val onboardingViewModel: app.startup.StartupViewModel by activityViewModels()

  @Inject
  lateinit var configBridge: ConfigBridge

  @Inject
  lateinit var analyticsTracker: AnalyticsTracker

  val bridge: NavController by lazyNavController()

  val navController: NavController
    get() = bridge

  /**
   * Adapter for the followed participants and the profile
   */
  val eventListAdapter = TimelineAdapter(
    this,
    false,
    TimelineEventHandler(this, 9),
    TimelineActions(this, 2),
    TimelineActions(this, 1),
  )

  /**
   * Adapter for the timeline list
   */
  val timelineAdapter = TimelineHeaderAdapter(this, TimelineEventHandler(this, 14))

  private val navigationIds = listOf(
    R.id.timeline,
    R.id.explore,
    R.id.ranking_list,
    R.id.rankingFilterFragment,
    R.id.searchRankingFragment,
    R.id.profile
  )

  // The feature-discovery signal and the old-event check (TimelineActions kind 0), run on the first scroll
  private val lazyInit = lazy(TimelineActions(this, 0))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Registered in onCreate rather than onViewCreated, so the "selfie_removed" result still
    // arrives when the view is recreated. The removed selfie is then dropped from the timeline.
    setFragmentResultListener("selfie_removed", TimelineResultHandler(this, 0))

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
    val welcomeShownEventIds = AppPreferences.welcomeShown.toMutableList()

    // Show the welcome message only once per event
    if (!welcomeShownEventIds.contains(eventId)) {
      // The id is saved before the welcome is triggered, so later resumes of the same event show
      // the tutorial instead of the welcome.
      welcomeShownEventIds.add(eventId)
      AppPreferences.defaultPreferences.edit {
        put("welcome_shown" to welcomeShownEventIds.joinToString(";"))
      }
      TimelineEventHandler(this, 2).invoke(true)
    } else {
      timelineViewModel.showTutorial(
        // the existing selfie submission has no processing in this version (processExistingSubmission)
        { },
        app.compare.DispatchFunctionReference(1, onboardingViewModel, app.startup.StartupViewModel::class.java, "showOnboardingPart", "showOnboardingPart(Lnu/veldezo/event_core/data/model/OnboardingPart;)V", 0, 9)
      )
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    analyticsTracker.sender.forward(AnalyticsEvent("timeline_view", AnalyticsParams()))

    // Reset the window insets listener of the collapsing toolbar
    ViewCompat.setOnApplyWindowInsetsListener(binding.collapsingToolbar, null)

    // Don't animate the parent hierarchy on layout changes of the header
    binding.headerContainer.layoutTransition.setAnimateParentHierarchy(false)

    binding.composeView.apply {
      // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
      // outlive this fragment's view while the fragment sits on the back stack.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        TimelineResultHandler(this@TimelineFragment, 1)(currentComposer, 0)
      }
    }

    binding.icon.imageTintList = EventTheme.primaryColorStateList

    binding.timelineRefresh.setOnRefreshListener {
      timelineViewModel.refresh()
    }

    binding.timelineRecycler.apply {
      // Reading lazyInit.value runs its initializer at most once, on the first scroll.
      setOnScrollChangeListener { _, _, _, _, _ ->
        lazyInit.value
      }

      // Assign timeline adapter to the recyclerView, the feed under its header rows
      adapter = androidx.recyclerview.widget.ConcatAdapter(timelineAdapter, updateAdapter)
    }

    // Bind livedata to the appropriate view changes
    viewLifecycleOwner.let { lifecycleOwner ->
      timelineViewModel.participants.observe(lifecycleOwner) { TimelineEventHandler(this, 4)(it) }
      timelineViewModel.participantsTimeline.observe(lifecycleOwner) { TimelineEventHandler(this, 5)(it) }
      timelineViewModel.refreshing.observe(lifecycleOwner) { TimelineEventHandler(this, 3)(it) }
      timelineViewModel.timelineClicks.observe(lifecycleOwner) { TimelineEventHandler(this, 6)(it) }
      timelineViewModel.infoClicks.observe(lifecycleOwner) { TimelineEventHandler(this, 7)(it) }
      timelineViewModel.participantClicks.observe(lifecycleOwner) { TimelineEventHandler(this, 8)(it) }
      timelineViewModel.sponsorClicks.observe(lifecycleOwner) { TimelineEventHandler(this, 16)(it) }
      // The served timeline: its header rows, and its shortcuts and updates in the feed
      timelineViewModel.timeline.observe(lifecycleOwner) { timelineAdapter.submitList(it?.header) }
      timelineViewModel.timeline.observe(lifecycleOwner, app.coroutines.FragmentObserver(4, this))
    }
  }

  /**
   * Open closeChannel view: the shown event's channel, or the last opened one when the event has none
   */
  private fun openLastCloseChannel() {
    val closeChannelController = CloseChannelController.getInstance(requireActivity().application)
    closeChannelController.openChannelMessagesView(requireActivity(), EventTheme.currentEvent.value?.closeChannelId?.ifEmpty { null }, { }, { })
  }

  /**
   * Sign up for Live Tracking
   */
  private fun navigateToTracxPlusSignupScreen() {
    analyticsTracker.sender.forward(AnalyticsEvent("timeline_click_unlock_plus", AnalyticsParams()))

    navigateTo(R.id.action_timeline_to_tracxPlusSubscribe, bridge)
  }

  /**
   * Opens the Tracx+ subscription (the timeline's click signal for a user without a subscription)
   */
  fun openTracxPlusSubscribe() = navigateToTracxPlusSignupScreen()

  /**
   * Pops the destinations in navigationIds from the back stack and navigates to the events list
   */
  fun switchEvent() {
    analyticsTracker.sender.forward(AnalyticsEvent("timeline_click_event_switch", AnalyticsParams()))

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

  // The toolbar and button actions by the names the merged click lambda calls them
  // (app.dispatch2.FragmentActionLambda kinds 6/9, 7 and 8; missing from the sources): the close
  // channel, the Plus sign-up and switching events.
  fun onPrimaryAction() = openTracxPlusSubscribe()

  fun onSecondaryAction() = switchEvent()

  companion object {
    @JvmStatic
    fun onToolbarAction(fragment: TimelineFragment) = fragment.openLastCloseChannel()
  }

  /**
   * The newsletter banner over the timeline (as.EventFlowHandler kind 6 shows it once the user is subscribed and hides it
   * otherwise): the app's top snackbar panel, made on first use for each view (not shown) as the events overview's subscribed
   * snackbar.
   */
  val messageBanner: ui.widgets.OverlayPanel
    get() = banner ?: app.util3.CommonUtils.createSnackbar(
      binding.coordinator, requireContext().getDrawable(R.drawable.ic_email), requireContext().getColor(R.color.colorBlack), getString(R.string.subscribed), null
    ).also { banner = it }

  private var banner: ui.widgets.OverlayPanel? = null

  override fun onDestroyView() {
    super.onDestroyView()
    banner = null
  }

  // The members the other version's timeline observer (FragmentObserver kind 4) calls; missing from
  // the sources, written from that caller.
  val viewModel: TimelineViewModel
    get() = timelineViewModel

  /** The loaded timeline's shortcuts and updates. */
  val updateAdapter = app.timeline.TimelineUpdateFeed(this)

  /** The timeline's items go to the same feed. */
  val itemAdapter: app.timeline.TimelineUpdateFeed
    get() = updateAdapter

  /** A clicked item of the followed list (ItemClickHandlerImpl hands it here): opened as TimelineEventHandler kind 9 does. */
  operator fun invoke(item: Any?) = TimelineEventHandler(this, 9).invoke(item)

  /** The timeline view model under its R8 name, as the save sheet (selection r1_2 kind 7) reads it. */
  fun n(): TimelineViewModel = timelineViewModel
}
