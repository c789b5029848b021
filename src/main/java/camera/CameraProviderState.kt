package camera

import android.content.Context
import androidx.camera.core.CameraX
import com.google.common.util.concurrent.ListenableFuture

/**
 * The state of a process camera provider that the merged init callback (MultiRoleHolder kind 8) sets
 * on success and resets on failure: its CameraX and context, the init and shutdown futures and the
 * bound camera and lifecycle entries, guarded by [lock]. CameraX keeps this state private in
 * ProcessCameraProvider (no public API sets it), so it is written here from the callback; no library
 * class was found for it.
 */
class CameraProviderState {
    @JvmField
    val lock = Any()

    @JvmField
    var cameraX: CameraX? = null

    @JvmField
    var context: Context? = null

    @JvmField
    var initFuture: ListenableFuture<*>? = null

    @JvmField
    var shutdownFuture: ListenableFuture<*>? = null

    @JvmField
    val cameraEntries: MutableMap<Any, Any> = HashMap()

    @JvmField
    val lifecycleEntries: MutableMap<Any, Any> = HashMap()
}
