package futures

/** Written new: CameraX's AsyncFunction (apply(input) gives a ListenableFuture) under the name the dispatchers use. */
typealias AsyncTransform = androidx.camera.core.impl.utils.futures.AsyncFunction<Any?, Any?>
