/*
 * Drives one participant's blink flag. When the participant's markerStyle is PausedStatus, the
 * flag is set to true at once. Otherwise each call waits five seconds and then flips the flag, so
 * repeated calls make it alternate.
 */
package app.tracking

import androidx.compose.runtime.MutableState
import app.event.model.PausedStatus
import kotlinx.coroutines.delay
import nu.veldezo.event_core.data.model.Participant

class ParticipantBlinkLambda(
    private val participant: Participant,
    private val blinking: MutableState<Boolean>,
    val kind: Int,
) {

    suspend operator fun invoke() {
        if (participant.markerStyle is PausedStatus) {
            if (!blinking.value) {
                blinking.value = true
            }
            return
        }
        delay(5000L)
        blinking.value = !blinking.value
    }
}
