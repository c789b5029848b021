/*
 * Supplies the LiveData builder blocks for the participant detail screen. Kind 0 emits the
 * computed value every second until the LiveData scope is cancelled. Other kinds emit it once.
 * Each computation runs on Dispatchers.Default.
 */
package participant.detail

import androidx.compose.foundation.text.selection.q_2
import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PeriodicRefreshCoroutine(val viewModel: ParticipantDetailViewModel, val kind: Int) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        when (kind) {
            // The loop has no exit condition and ends only when the liveData block is cancelled,
            // for example when it has no active observers.
            0 -> { while (true) {
                scope.emit(withContext(Dispatchers.Default, q_2(viewModel, null, 4)))
                delay(1000L)
            } }
            else -> { scope.emit(withContext(Dispatchers.Default, q_2(viewModel, null, 4))) }
        }
    }
}
