package androidx.camera.core

/** R8 name of camera-core's ImageProxy (an image read from an image reader). */
typealias m0_2 = ImageProxy
