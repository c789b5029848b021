package nu.veldezo.event_core.feature.plus.compare.replay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.coroutines.AnalyticsTracker
import app.replay.JalmeLorFragmentArgs
import app.replay.ReplayBindingFunction
import app.replay.ReplayClickListener
import app.replay.ReplayFlowCollector
import app.replay.ReplayParticipantsAdapter
import app.replay.ReplayStateObserver
import app.replay.ReplayViewModel
import app.util9.createViewBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Written new from its callers: the race replay screen (layout fragment_race_replay, destination jalmeLorOverview
 * with the participantId and raceId arguments). Its listeners and observers (ReplayClickListener,
 * ReplayStateObserver, ReplayObserver, ReplayFlowCollector, the slider listeners) read the members below; the
 * replay state is the Plus graph's ReplayViewModel, which the full-screen replay shares.
 */
@AndroidEntryPoint
class JalmeLorFragment : Hilt_JalmeLorFragment() {

    /** Set by Hilt_JalmeLorFragment.inject. */
    lateinit var analyticsTracker: AnalyticsTracker

    val analytics: AnalyticsTracker
        get() = analyticsTracker

    val binding by createViewBinding(ReplayBindingFunction)

    /** Scoped to the Plus graph's entry, whose arguments it reads (app.replay.FragmentArgsProvider kind 0; profile.setup.LazyProvider kind 15 gives CompareWithFragment the same entry). */
    val replayViewModel: ReplayViewModel by hiltNavGraphViewModels(R.id.tracx_plus_nav_graph)

    /** The same view model; the screen's helpers use both names. */
    val viewModel: ReplayViewModel
        get() = replayViewModel

    /** The compare state the activity shares (the compared participants' colours), as the full-screen replay reads it. */
    val sharedViewModel: Lazy<app.participant.ui.CompareStateWrapper> = activityViewModels()

    /** The navigation arguments, resolved on the first read of value; its selection is the shared compare colours. */
    val args: ReplayArgsLazy = ReplayArgsLazy(navArgs(), sharedViewModel)

    val argsLazy: Lazy<JalmeLorFragmentArgs>
        get() = args

    val navController: NavController by lazy { findNavController() }

    /** The participants list: the add card ("KEY_ADD", opens the compare-with screens) first, then the replayed participants. */
    val adapter = ReplayParticipantsAdapter { navigateToCompareWithScreen() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.participantRecycler.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.participantRecycler.adapter = adapter

        binding.close.setOnClickListener(ReplayClickListener(this, 0))
        binding.fullScreenButton.setOnClickListener(ReplayClickListener(this, 1))
        binding.controls.slowButton.setOnClickListener(ReplayClickListener(this, 2))
        binding.controls.playPauseButton.setOnClickListener(ReplayClickListener(this, 3))
        binding.controls.fastButton.setOnClickListener(ReplayClickListener(this, 4))

        // Playing state, speed and selected time drive the player controls.
        replayViewModel.isPlayingLive.observe(viewLifecycleOwner, Observer(ReplayStateObserver(this, 0)))
        replayViewModel.pointDensityLive.observe(viewLifecycleOwner, Observer(ReplayStateObserver(this, 1)))
        replayViewModel.selectedTimeSecondsLive.observe(viewLifecycleOwner, Observer(ReplayStateObserver(this, 6)))

        viewLifecycleOwner.lifecycleScope.launch {
            ReplayFlowCollector(this@JalmeLorFragment).collectWhenStarted()
        }
    }

    /** Opens the compare-with screens (the compare_navigation graph) to add participants to the replay. */
    fun navigateToCompareWithScreen() {
        navController.navigate(R.id.compare_navigation)
    }

    companion object {
        /** The fragment's delegated properties, as the decompiled Java listeners of the screen load them (R8's $$delegatedProperties). */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = emptyArray()
    }
}

/** The replay screen's arguments (delegated to navArgs) and the compare selection they are drawn with (ReplayStateObserver kind 4). */
class ReplayArgsLazy(
    navArgs: Lazy<JalmeLorFragmentArgs>,
    private val shared: Lazy<app.participant.ui.CompareStateWrapper>,
) : Lazy<JalmeLorFragmentArgs> by navArgs {
    val selection: ui.pointer.hit.HitTarget
        get() = shared.value.state
}
