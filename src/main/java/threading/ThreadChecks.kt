package threading

import androidx.camera.core.impl.utils.Threads

/**
 * CameraX's main-thread assertion (Threads.checkMainThread) under the name the image-capture pipeline copy calls it
 * by (profile.setup.DispatchingCallback): throws IllegalStateException off the main thread.
 */
object ThreadChecks {
    @JvmStatic
    fun checkMainThread() = Threads.checkMainThread()
}
