/*
 * Handles two-argument timeline callbacks, with the branch fixed by the case index given at
 * construction. Case 0 takes a result Bundle holding a selfie id and removes that selfie update
 * from the current timeline. Any other index renders TimelineScreenContent inside the app
 * typography provider, using state read from BadgeCounter, EventTheme and the timeline view model.
 */
package app.timeline

import android.os.Bundle
import app.event.EventTheme
import app.map.BadgeCounter
import app.theme.AppTypography
import app.generated.o_2
import app.generated.t_2
import hf.e_2
import hl.b_2
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import compose.runtime.support.d_2
import g3.Q
import g3.T

class TimelineResultHandler(private val fragment: TimelineFragment, private val caseIndex: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p0: Any?, p1: Any?) {
        when (caseIndex) {
            0 -> {
                val p0 = p0 as String
                val p1 = p1 as Bundle
                // -1 is the default when the extra is missing, and in that case the timeline is
                // left unchanged.
                val id = p1.getLong("extra_selfie_id", -1L)
                if (id != -1L) {
                    fragment.timelineViewModel.run {
                        // If the timeline has no value, return leaves invoke. Only the first
                        // Selfie update with a matching id is removed, and timelineEvents gets a
                        // copy with the shortened list. An id that is not found changes nothing.
                        with(timeline.value ?: return) {
                            val updates = updates.toMutableList()
                            val index = updates.indexOfFirst { it is ListUpdate.Selfie && it.id == id }
                            if (index != -1) {
                                updates.removeAt(index)
                                timelineEvents.value = copy(updates = updates)
                            }
                        }
                    }
                }
            }
            else -> {
                val p0 = p0 as o_2
                val p1 = p1 as Int
                val composer = p0 as t_2
                // When composer.Q returns false, no content is built and composer.T is called
                // instead.
                if (composer.Q(p1 and 1, (p1 and 3) != 2)) {
                    // Null state falls back to defaults: the dialog and live-event flags become
                    // false and multi-event mode becomes true. Nothing is rendered while the
                    // current event is null.
                    val shouldShowDialog = b_2.w(BadgeCounter.showDialog, composer).value ?: false
                    val event = b_2.w(EventTheme.currentEvent, composer).value
                    if (event != null) {
                        val multiEventMode = b_2.w(fragment.timelineViewModel.multiEvent, composer).value ?: true
                        val hasLiveEvent = b_2.w(fragment.timelineViewModel.refreshTrigger, composer).value ?: false
                        val isDismissed = e_2.k(fragment.timelineViewModel.dismissed, composer).value
                        AppTypography.ProvideAppTypography(
                            null,
                            false,
                            null,
                            d_2.d(
                                -1546934916,
                                TimelineScreenContent(
                                    event = event,
                                    fragment = fragment,
                                    shouldShowDialog = shouldShowDialog,
                                    multiEventMode = multiEventMode,
                                    hasLiveEvent = hasLiveEvent,
                                    isDismissed = isDismissed,
                                ),
                                composer,
                            ),
                            composer,
                            3072,
                            7,
                        )
                    }
                } else {
                    composer.T()
                }
            }
        }
    }
}
