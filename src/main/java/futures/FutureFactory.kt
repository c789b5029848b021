package futures

import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture

/** CameraX's Futures.immediateFuture under the name app.imageload.TypeDispatcher uses. */
object FutureFactory {
    @JvmStatic
    fun immediateFuture(value: Any?): ListenableFuture<Any?> = Futures.immediateFuture(value)
}
