/*
 * Produces values into a LiveData builder scope, chosen by index. Index 0 forwards participantFlow
 * changes through an EventFlowHandler. Any other index emits the participant's formatted elapsed
 * time once per second.
 */
package participant.detail

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asFlow
import `as`.EventFlowHandler
import kotlinx.coroutines.delay

class ParticipantPollingLoop(
    private val viewModel: ParticipantDetailViewModel,
    private val index: Int,
) {

    suspend operator fun invoke(observer: LiveDataScope<Any?>) {
        when(index) {
            0 -> {
                viewModel.participantFlow.asFlow().collect(EventFlowHandler(12, observer))
            }
            else -> {
                while (true) {
                    // This is null while no participant value is present, so observers receive
                    // null ticks until one loads.
                    val formattedTime = viewModel.participantFlow.value?.formatElapsedTime()
                    observer.emit(formattedTime)
                    // The loop ends only when the scope is cancelled, which emit and delay
                    // observe.
                    delay(1000)
                }
            }
        }

    }

}
