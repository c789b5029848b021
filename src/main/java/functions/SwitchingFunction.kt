package functions

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

/**
 * A one-argument function whose body is picked by kind (R8-merged lambdas); written from its callers in
 * profile.setup.DispatchingCallback, no library class was found for it.
 * Kind 25: the completion handler of Deferred.asListenableFuture: hands the deferred's outcome to the completer.
 */
class SwitchingFunction(val kind: Int, val first: Any? = null, val second: Any? = null) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            25 -> {
                val completer = first as CallbackToFutureAdapter.Completer<Any?>
                val deferred = second as Deferred<Any?>
                when (value) {
                    null -> completer.set(deferred.getCompleted())
                    is CancellationException -> completer.setCancelled()
                    else -> completer.setException(value as Throwable)
                }
            }
            // No other kind is built by the callers in this version.
            else -> Unit
        }
    }
}
