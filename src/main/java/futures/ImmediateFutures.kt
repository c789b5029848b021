package futures

import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture

/** CameraX's already-completed future with a null result. */
object ImmediateFutures {
    @JvmField
    val NULL_FUTURE: ListenableFuture<Void?> = Futures.immediateFuture(null)
}
