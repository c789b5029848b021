// Written from its caller (camera2.internal.o_2, an R8-merged runnable); no library class was found for it.
package androidx.camera.camera2.internal

import android.util.Log
import androidx.camera.core.impl.DeferrableSurface

/**
 * A capture session as o_2 kind 1 walks them on a camera-device error: p is its lock, l() whether the session is still
 * open, q the deferrable surfaces it holds (closed on error code 5), k(message) its debug log.
 */
open class u2_2 {
    @JvmField val p: Any = Any()
    @JvmField var q: List<DeferrableSurface>? = null
    @JvmField var open: Boolean = false

    fun l(): Boolean = open

    fun k(message: String) {
        Log.d("SyncCaptureSessionImpl", "[" + this + "] " + message)
    }
}
