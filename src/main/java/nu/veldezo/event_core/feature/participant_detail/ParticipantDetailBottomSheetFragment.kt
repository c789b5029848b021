package nu.veldezo.event_core.feature.participant_detail

import com.google.android.material.bottomsheet.BottomSheetBehavior
import participant.detail.ParticipantDetailActions
import participant.detail.ActionToMibenix
import app.coroutines.AnalyticsTracker as Analytics
import analyticsdata.ParticipantProperties
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentParticipantDetailBottomSheetBinding
import navigation.lazyNavController
import extensions.viewLifecycleScope
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLog
import com.google.android.gms.maps.GoogleMap as MapController
import mapscreen.MapViewModel
import navhelpers.navigateSafely
import networkprofiles.NetworkProfilesViewModel
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.global.Feature
import participantdetail.ParticipantDetailBottomSheetFragmentArgs
import participant.detail.ParticipantDetailViewModel
import participant.detail.ParticipantHeaderLambda
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.event.EventTheme
import app.analytics.AnalyticsEvent
import app.util9.createViewBinding
import participant.detail.ParticipantStateObserver
import participant.detail.ParticipantDetailSheetLambda
import participant.detail.ParticipantDetailClickListener
import app.timeline.TimelineToTracxPlusAction
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.repeatOnLifecycle
import participant.detail.ParticipantDetailObserver
import participant.detail.ParticipantDetailObserver2

/**
 * Bottom sheet showing a participant's progress, follow and plus actions, and a map. Live polling
 * runs only between onResume and onPause.
 */
@AndroidEntryPoint
class ParticipantDetailBottomSheetFragment : Hilt_ParticipantDetailBottomSheetFragment() {

    @Inject
    lateinit var analyticsTracker: Analytics

    val binding by createViewBinding(FragmentParticipantDetailBottomSheetBinding::bind)

    val viewModel by viewModels<ParticipantDetailViewModel>()

    private val npViewModel by activityViewModels<NetworkProfilesViewModel>()
    private val mapViewModel by viewModels<MapViewModel>()

    val navController by lazyNavController()
    val args by navArgs<ParticipantDetailBottomSheetFragmentArgs>()

    /**
     * Lazy because requireDialog throws until onCreateDialog has produced the dialog.
     */
    private val sheetBehavior by lazy { (requireDialog() as BottomSheetDialog).behavior }

    lateinit var map: MapController

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Without a collapsed stop, the sheet moves only between expanded and hidden.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        return dialog
    }

    override fun onPause() {
        super.onPause()
        // cancel live updates
        viewModel.activeJob?.apply {
            cancel()
            viewModel.activeJob = null
            AppLog.debug("POLLING: CANCELLED")
        }
    }

    override fun onResume() {
        super.onResume()
        // start/resume live updates
        if (viewModel.activeJob == null) {
            // Runs in viewModelScope, not the view lifecycle, so only the cancel in onPause stops
            // it.
            viewModel.activeJob = viewModel.viewModelScope.launch {
                viewModel.pollUpdates()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireContext().resources.getInteger(android.R.integer.config_shortAnimTime)

        // Logged on every view creation, including after recreation.
        viewModel.analytics.tracker.track(AnalyticsEvent("participant_detail_view", ParticipantProperties(args.participantId)))
        binding.progressCircle.setFinishedStrokeColor(EventTheme.primaryColor)

        binding.unlockPlusButton.apply {
            visibility = if (Feature.PROFILE.isEnabled()) View.VISIBLE else View.GONE
            setTextColor(EventTheme.primaryColorStateList)
            setIconTint(EventTheme.secondaryColorStateList)
            setOnClickListener {
                onUnlockPlusClick()
            }
        }
        binding.shareButton.setOnClickListener(ParticipantDetailClickListener(this, 1))
        // "This is me" claims the participant (the view model's thisIsMeEvent)
        binding.thisIsMeButton.setOnClickListener { viewModel.thisIsMeEvent.value = true }
        binding.followButton.apply {
            setTextColor(EventTheme.primaryColorStateList)
            setIconTint(EventTheme.secondaryColorStateList)
            setOnClickListener {
                // Clicks are ignored until a participant has loaded.
                onFollowClick(viewModel.participant.value ?: return@setOnClickListener)
            }
        }

        // Both this and the isLoading observer set followButton.isEnabled. Whichever emits last
        // decides.
        viewModel.participant.observe(viewLifecycleOwner) { participant ->
            binding.followButton.isEnabled = participant != null
        }
        viewModel.participant.observe(viewLifecycleOwner, ParticipantStateObserver(this, 0))
        // "This is me" shows for a signed-in profile that is no participant of the event (ParticipantDetailObserver kind 8);
        // its claim opens the profile's start-number sheet with the participant's start number (kind 3)
        viewModel.profileLiveData.observe(viewLifecycleOwner, ParticipantDetailObserver(this, 8))
        viewModel.thisIsMeEvent.observe(viewLifecycleOwner, ParticipantDetailObserver(this, 3))
        // The header's follow toggle (its word, its tap: follow or the locked follow) and state button, with live tracking
        // (kind 1 on followState); the state button loads while a follow runs (kind 0)
        viewModel.followState.observe(viewLifecycleOwner, ParticipantDetailObserver(this, 1))
        viewModel.isFollowing.observe(viewLifecycleOwner, ParticipantDetailObserver(this, 0))

        viewModel.isTracked.observe(viewLifecycleOwner) { isTracked ->
            binding.followButton.isSelected = isTracked == true
        }

        viewModel.progress.observe(viewLifecycleOwner) { progress ->
            binding.progressCircle.progress = progress.toInt()
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.followButton.isEnabled = isLoading != true
        }

        viewModel.isPlusUser.observe(viewLifecycleOwner) { isPlusUser ->
            binding.unlockPlusButton.isEnabled = isPlusUser != true
        }

        viewModel.isMapVisible.observe(viewLifecycleOwner) { isMapVisible ->
            binding.mapContainer.visibility = if (isMapVisible == true) View.VISIBLE else View.GONE
        }

        viewModel.unlockPlusEvent.observe(viewLifecycleOwner) {
            onUnlockPlusClick()
        }

        viewModel.followEvent.observe(viewLifecycleOwner) { participant ->
            onFollowClick(participant as Participant)
        }

        viewModel.closeEvent.observe(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
        }

        viewModel.isLive.observe(viewLifecycleOwner) { isLive ->
            binding.progressCircle.visibility = if (isLive == true) View.VISIBLE else View.GONE
        }

        viewModel.followButtonText.observe(viewLifecycleOwner) { text ->
            binding.followButton.text = text
        }

        viewModel.locationEvent.observe(viewLifecycleOwner) {
            // map is assigned only at the end of setupMap. Reading it earlier throws
            // UninitializedPropertyAccessException.
            map.setMyLocationEnabled(true)
        }

        viewModel.unfollowedEvent.observe(viewLifecycleOwner) {
            binding.followButton.isSelected = false
        }

        viewModel.followButtonIcon.observe(viewLifecycleOwner) { icon ->
            binding.followButton.setIconResource(icon)
        }

        viewModel.followedEvent.observe(viewLifecycleOwner) {
            binding.followButton.isSelected = true
        }

        viewModel.messageEvent.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
        }

        // The Mibenix card's "View MiBenix" (ParticipantDetailActions kind 2) opens the participant's fan hub (the pages'
        // Mibenix buttons open it from their own view models' openMibenix)
        viewModel.mibenixEvent.observe(viewLifecycleOwner) { navController.navigate(ActionToMibenix(args.participantId)) }
        viewModel.openMibenix.observe(viewLifecycleOwner) { navController.navigate(ActionToMibenix(args.participantId)) }
        // The Plus button's and the compare button's compare screen (openCompare, with Plus)
        viewModel.compareEvent.observe(viewLifecycleOwner) { openCompare(it) }

        // The Plus area: the recap teaser, the sign-up section and the Plus button (ParticipantDetailSheetLambda 0, 1, 2)
        binding.recapVideoBanner.setContent { ParticipantDetailSheetLambda(this, 0).invoke(currentComposer, 0) }
        binding.tryTracxPlus.setContent { ParticipantDetailSheetLambda(this, 1).invoke(currentComposer, 0) }
        binding.draveRoBanner.setContent { ParticipantDetailSheetLambda(this, 2).invoke(currentComposer, 0) }

        // load map fragment and customizations
        viewLifecycleScope.launch {
            setupMap()
        }

        // The live passings and GPS pings on the map (ParticipantDetailObserver2 kind 0) and the participant's stored
        // race, again once it is synced: its route and the map card (kind 1), while the sheet is started
        viewLifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.trackingData.asFlow().collect(ParticipantDetailObserver2(this@ParticipantDetailBottomSheetFragment, 0)) }
                viewModel.raceRepository.getStateByParticipantId(args.participantId).distinctUntilChanged()
                    .collect(ParticipantDetailObserver2(this@ParticipantDetailBottomSheetFragment, 1))
            }
        }
    }

    /**
     * Suspends until the map object is available, then until it has loaded, and only then styles
     * it. map is assigned last, so it is set only once fully configured.
     */
    suspend fun setupMap() {
        val mapFragment = binding.mapContainer.getFragment<SupportMapFragment>()
        val loadedMap = suspendCancellableCoroutine { continuation ->
            mapFragment.getMapAsync { continuation.resume(it) }
        }
        // wait until the map has finished loading
        suspendCoroutine { continuation ->
            loadedMap.setOnMapLoadedCallback { continuation.resume(Unit) }
        }

        loadedMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style_no_icons))
        loadedMap.setMyLocationEnabled(true)

        loadedMap.uiSettings.apply {
            setCompassEnabled(true)
            setMapToolbarEnabled(false)
            setMyLocationButtonEnabled(true)
            setRotateGesturesEnabled(false)
            setTiltGesturesEnabled(false)
            setZoomControlsEnabled(false)
        }

        // Returning true consumes marker taps, so the default info window and camera move never
        // happen.
        loadedMap.setOnMarkerClickListener { true }
        // Any tap on the map goes to the plus subscription screen.
        loadedMap.setOnMapClickListener {
            onUnlockPlusClick()
        }

        map = loadedMap
    }

    fun onUnlockPlusClick() {
        analytics.tracker.track(AnalyticsEvent("participant_detail_click_unlock_plus", ParticipantProperties(args.participantId)))
        navigateSafely(R.id.action_timeline_to_tracxPlusSubscribe, navController)
    }

    /** Opens the compare graph (tracx_plus_nav_graph) for the participant and its race. */
    fun openCompare(participantId: Long) {
        navController.navigate(TimelineToTracxPlusAction(participantId, viewModel.participantFlow.value?.raceId ?: return))
    }

    fun onFollowClick(participant: Participant) {
        viewModel.analytics.tracker.track(AnalyticsEvent("participant_detail_click_follow", ParticipantProperties(participant.id)))
        // The flag is true only while toggleParticipant is pending. Its callback resets it to
        // false.
        viewModel.trackAfterLinkingAthleteNetwork.value = true
        val context = requireContext()
        npViewModel.toggleParticipant(context, participant) {
            viewModel.trackAfterLinkingAthleteNetwork.value = false
        }
    }

    // Written new: the members the sheet's observers and click listeners (ParticipantDetailObserver,
    // ParticipantProfileClickListener, ParticipantDetailActions) read.

    /** The sheet's NavController, under the name the observers navigate with. */
    val navigator: androidx.navigation.NavController
        get() = navController

    /** The participant shown; its actions can only be clicked once it has loaded. */
    val participant: Participant
        get() = viewModel.participantFlow.value!!

    /** The analytics tracker the Hilt base sets on attach (analyticsTracker), under the name the sheet and its actions track through. */
    val analytics: Analytics
        get() = analyticsTracker

    /**
     * Turns the view model's live tracking on (its tracking stream then merges the participant's passings and GPS
     * pings; the map card shows once the race's route is drawn); called only while the LIVE_TRACKING feature is on.
     */
    fun showLiveTracking(participant: Participant) {
        viewModel.liveTrackingEnabled.value = true
    }

    /** Shows the participant's mibenix card (its title and card, ParticipantHeaderLambda) in the sheet's mibenix slot. */
    fun bindMibeNix(participant: Participant) {
        val content = ParticipantHeaderLambda(participant, this, 0)
        binding.mibenixCard.setContent {
            content.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** The locked-follow error bar (ParticipantDetailActions kind 0), built and shown on first use; DetailClickListener shows it again. */
    val lockedFollowHandler: Lazy<Any> = lazy(ParticipantDetailActions(this, 0))

    companion object {
        /** The fragment's delegated properties, as the decompiled Java lambdas of the sheet load them (R8's $$delegatedProperties). */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = emptyArray()
    }
}
