package nu.veldezo.event_core.feature.plus.compare.replay.fullscreen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.coroutines.AnalyticsTracker
import app.jalmelor.fullscreen.FragmentBindingFunction
import app.jalmelor.fullscreen.JalmeLorCallbacks
import app.jalmelor.fullscreen.ReplayClickListener
import app.jalmelor.fullscreen.ReplaySheetViewModel
import app.participant.ui.CompareStateWrapper
import app.replay.ReplayViewModel
import app.ui.binding.PlayerControlsBinding
import app.util9.createViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.slider.Slider
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import java.time.Duration

/**
 * Written new from its callers: the full-screen race replay (layout fragment_race_replay_full_screen,
 * destination jalmeLorFullScreen): the map with the participant pager, and the player controls in a bottom sheet
 * whose state lives in ReplaySheetViewModel (5 hidden, 3 expanded). Its listeners (ReplayClickListener,
 * JalmeLorCallbacks, JalmeLorMapCallbacks, ReplayInsetsListener, ReplayStateProvider) read the members below;
 * the replay itself is the Plus graph's ReplayViewModel, shared with the inline replay screen.
 */
@AndroidEntryPoint
class JalmeLorFullScreenFragment : Hilt_JalmeLorFullScreenFragment() {

    /** Set by Hilt_JalmeLorFullScreenFragment.inject. */
    lateinit var analyticsTracker: AnalyticsTracker

    val analytics: AnalyticsTracker
        get() = analyticsTracker

    val binding by createViewBinding(FragmentBindingFunction)

    /** Scoped to the Plus graph's entry, whose arguments it reads (app.replay.FragmentArgsProvider kind 0; profile.setup.LazyProvider kind 15 gives CompareWithFragment the same entry). */
    val replayViewModel: ReplayViewModel by hiltNavGraphViewModels(R.id.tracx_plus_nav_graph)

    /** The same view model; the screen's race observer (ReplayObserver kind 1) uses this name. */
    val viewModel: ReplayViewModel
        get() = replayViewModel

    /** The compare screens' selection (participants, their colours and tracks), kept by the activity. */
    val sharedViewModel: Lazy<CompareStateWrapper> = activityViewModels()

    /** The bottom sheet's state holder, scoped to this screen. */
    @JvmField
    val viewModelLazy: Lazy<ReplaySheetViewModel> = viewModels()

    val fullScreenViewModel: Lazy<ReplaySheetViewModel>
        get() = viewModelLazy

    /** The participant pager's adapter (JalmeLorCallbacks kind 6 submits the participants and the speed). */
    val pagerAdapter: Lazy<app.jalmelor.fullscreen.ReplayPagerAdapter> = lazy { app.jalmelor.fullscreen.ReplayPagerAdapter() }

    /** The pager's adapter under the name the pager scroll of app.lambda.DispatchLambda kind 2 reads it by. */
    val replayAdapter: Lazy<app.jalmelor.fullscreen.ReplayPagerAdapter>
        get() = pagerAdapter

    val bottomSheetBehavior: BottomSheetBehavior<View> by lazy {
        BottomSheetBehavior.from(binding.controlsBottomSheet.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val controls = binding.controlsBottomSheet.controls as PlayerControlsBinding
        binding.participantPager.adapter = pagerAdapter.value
        binding.close.setOnClickListener(ReplayClickListener(this, 0))
        binding.controlsButton.setOnClickListener(ReplayClickListener(this, 1))
        controls.slowButton.setOnClickListener(ReplayClickListener(this, 2))
        controls.playPauseButton.setOnClickListener(ReplayClickListener(this, 3))
        controls.fastButton.setOnClickListener(ReplayClickListener(this, 4))

        // Sheet state, selected time, playing state and speed drive the sheet and its controls.
        fullScreenViewModel.value.sheetStateLive.observe(viewLifecycleOwner, Observer(JalmeLorCallbacks(this, 2)))
        replayViewModel.selectedTimeSecondsLive.observe(viewLifecycleOwner, Observer(JalmeLorCallbacks(this, 4)))
        replayViewModel.isPlayingLive.observe(viewLifecycleOwner, Observer(JalmeLorCallbacks(this, 7)))
        replayViewModel.pointDensityLive.observe(viewLifecycleOwner, Observer(JalmeLorCallbacks(this, 8)))
    }

    /**
     * Leaves the full-screen replay: the replay keeps the position shown on the sheet's seekbar (whole seconds,
     * as the inline screen does before opening this one), and navigation goes back to the inline replay.
     */
    fun setPlaybackDuration() {
        val seekbar = (binding.controlsBottomSheet.controls as PlayerControlsBinding).seekbar as Slider
        replayViewModel.setTime(Duration.ofSeconds(seekbar.value.toLong()))
        findNavController().navigateUp()
    }

    /**
     * Keeps the map's content clear of the controls sheet: the part of the map below the sheet's top (y, within
     * a map of the given height) becomes the map container's bottom padding.
     */
    fun updateSheetOffset(mapHeight: Int, sheetY: Float) {
        val covered = (mapHeight - sheetY.toInt()).coerceAtLeast(0)
        binding.map.setPadding(0, 0, 0, covered)
    }

    companion object {
        /** The form Java listeners call (the fragment first). */
        @JvmStatic
        fun updateSheetOffset(fragment: JalmeLorFullScreenFragment, mapHeight: Int, sheetY: Float) {
            fragment.updateSheetOffset(mapHeight, sheetY)
        }
    }
}
