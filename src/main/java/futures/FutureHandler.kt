// camera2.internal.h_2 kind 0's future helper: propagate is camera-core's public Futures.propagate (the future's outcome goes to
// the completer).
package futures

import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

object FutureHandler {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun propagate(future: ListenableFuture<*>, completer: CallbackToFutureAdapter.Completer<Any?>) {
        Futures.propagate(future as ListenableFuture<Any?>, completer)
    }
}
