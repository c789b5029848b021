package androidx.camera.core

/** R8 name of camera-core's SafeCloseImageReaderProxy (an image reader that closes safely). */
typealias w0_2 = SafeCloseImageReaderProxy

/** safeClose() under R8's name (camera2.internal.h_2's last kind closes the reprocessing reader before its writer). */
fun SafeCloseImageReaderProxy.g() = safeClose()
