/*
 * Reacts to LiveData emissions on the ranking list screen, and the constructor's kind picks one of
 * two jobs. Kind 0 takes an updated participant and writes back a copy of the view model's ranked
 * list with that entry swapped in by id. Any other kind finds the adapter's selected participant,
 * collapses the app bar and smoothly scrolls the list to that row.
 */
package app.ranking

import androidx.lifecycle.Observer
import app.ui.compose.ViewportScroller
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.ranking.RankingListFragment

/**
 * Observer for participant changes and scroll requests
 * - [0]: replaces the changed participant in the rankings
 * - else: scrolls to the selected participant
 */
class RankingChangeObserver(
    private val kind: Int,
    private val fragment: RankingListFragment,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if the emission is null or not a participant.
                val participant = value as Participant
                val participants = fragment.viewModel.rankedParticipants.value.orEmpty()
                val index = participants.indexOfFirst { it.id == participant.id }
                if (index != -1) {
                    // A new list is assigned rather than edited in place, so observers of
                    // rankedParticipants get a fresh value; an id not in the list changes nothing.
                    participants.toMutableList().also { copy ->
                        copy[index] = participant
                        fragment.viewModel.rankedParticipants.value = copy
                    }
                }
            }
            else -> {
                val adapter = fragment.concatAdapter
                val index = adapter.currentList.indexOfFirst { it is Participant && it.id == adapter.selectedParticipantId }
                if (index != -1) {
                    fragment.binding.appBar.setExpanded(false, true)
                    fragment.binding.list.layoutManager?.startSmoothScroll(
                        ViewportScroller(fragment.requireContext(), 1).apply {
                            targetPosition = index
                        },
                    )
                }
            }
        }
    }
}
