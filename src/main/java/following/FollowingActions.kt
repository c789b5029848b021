/*
 * Turns one callable class into several fragment callbacks. The kind given at construction picks
 * how the single argument is used, and the value is cast to the type that kind expects, so a wrong
 * type throws ClassCastException. Kind 3 submits the list with a kind-1 instance as its click
 * handler, so a row click stores a position in swipeCallback. Kind 5 and higher treat the value as
 * a row index to open and remove.
 */
package following

import androidx.core.view.isVisible
import app.modules.EventDetailBottomSheetAction
import app.ui.util.navigateSafely
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantEvent
import nu.veldezo.event_core.feature.following.FollowingFragment

class FollowingActions(
    private val fragment: FollowingFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * The rows the participants list rebinds after the actions ran (ParticipantsAdapter.submitItems): none, each
     * action updates its row when it runs.
     */
    val indices: List<Int> get() = emptyList()

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> with(fragment.binding) {
                swipeRefresh.isRefreshing = value as Boolean
            }

            1 -> fragment.swipeCallback.position = (value as Int)

            2 -> when (value) {
                is Participant -> fragment.navigator.navigateSafely(value.mapMarker())
                is ParticipantEvent -> fragment.navigator.navigateSafely(EventDetailBottomSheetAction(value.id))
            }

            3 -> fragment.adapter.submitItems(
                items = value as List<*>,
                onClick = FollowingActions(fragment, 1),
            )

            // A true value hides the scroll container, and false shows it.
            4 -> fragment.binding.scrollContainer.isVisible = !(value as Boolean)

            else -> {
                val index = value as Int
                val participant = fragment.adapter.getItem(index) as? Participant
                // A row that is not a Participant is left in place. For a Participant, navigation
                // is requested before the row is removed.
                if (participant != null) {
                    fragment.navigator.navigateSafely(participant.mapMarker())
                    fragment.adapter.removeItem(index)
                }
            }
        }
    }
}

/** The participant's directions called as a function, as kinds 2 and 5 do (Participant.mapMarker). */
private fun Participant.mapMarker(): androidx.navigation.NavDirections = mapMarker
