package app.motion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The debounce step of a timed LiveData (see RestartableJobLauncher): the block to launch waits
 * [delayMillis], then copies the input's current value to the output. A newer input change cancels
 * the launched block before it copies.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ConditionService(
    delayMillis: Long,
    output: MediatorLiveData<Any?>,
    input: LiveData<Any?>,
    completion: Continuation<*>?,
): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {
        delay(delayMillis)
        output.value = input.value
    }
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
