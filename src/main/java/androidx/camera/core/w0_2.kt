package androidx.camera.core

/** R8 name of camera-core's SafeCloseImageReaderProxy (an image reader that closes safely). */
typealias w0_2 = SafeCloseImageReaderProxy
