package app.camera.options

import futures.CompletionCallback

/**
 * Written from its caller (app.callback.TaskRunner kind 19: completes the held callback once and clears it); no
 * library class was found for it.
 */
open class RequestHolder {
    @JvmField var callback: CompletionCallback? = null
}
