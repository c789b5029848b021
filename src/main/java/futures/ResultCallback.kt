package futures

/** CameraX's future callback (onSuccess / onFailure) for any result type. */
typealias ResultCallback = androidx.camera.core.impl.utils.futures.FutureCallback<Any?>
