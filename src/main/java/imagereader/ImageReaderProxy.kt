package imagereader

/** The decompiler's name for camera-core's ImageReaderProxy (an ImageReader behind CameraX's interface). */
typealias ImageReaderProxy = androidx.camera.core.impl.ImageReaderProxy

/** The decompiler's name for ImageReaderProxy.OnImageAvailableListener. */
typealias ImageAvailableListener = androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
