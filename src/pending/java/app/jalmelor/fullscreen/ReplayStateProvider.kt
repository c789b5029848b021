/*
 * Builds one of two objects for the replay fragment on request: kind 0 gives a
 * ReplayStateModifier, and any other kind gives a MapLifecycleBinder tied to the view lifecycle
 * and the compare state.
 */
package app.jalmelor.fullscreen

import app.participant.ui.CompareStateWrapper
import app.replay.CallbackDispatcher
import app.replay.ReplayStateModifier
import app.replay.MapLifecycleBinder
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.JalmeLorFullScreenFragment

class ReplayStateProvider(private val fragment: JalmeLorFullScreenFragment, private val kind: Int) : xv.a_2<Any> {

    /**
     * Each call creates a new object, and the casts throw if the shared value is not a
     * CompareStateWrapper.
     */
    override fun e(): Any = when (kind) {
        0 -> ReplayStateModifier(fragment, true, CallbackDispatcher(28))
        else -> MapLifecycleBinder(
            fragment.viewLifecycleOwner,
            fragment.replayViewModel.participantId,
            (fragment.sharedViewModel.value as CompareStateWrapper).state.index,
            (fragment.sharedViewModel.value as CompareStateWrapper).state.itemsById,
            fragment.replayViewModel::calculateTraveledDistanceAndTime,
        )
    }
}
