package androidx.camera.core

/** R8 name of camera-core's ImageProxy (an image read from an image reader); b() is its width. */
typealias m0_2 = ImageProxy

/** ImageProxy.getWidth() under its R8 name. */
fun ImageProxy.b(): Int = width
