package camera

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * The camera registry's deinit state as DispatchingCallback's resolver uses it: a lock, and the completer that the
 * deinit code completes once every camera is released. Written from its caller; no library class was found for it
 * (CameraX's CameraRepository keeps these private).
 */
class CameraRegistry {
    val lock = Any()
    var deinitCompleter: CallbackToFutureAdapter.Completer<Any?>? = null
}
