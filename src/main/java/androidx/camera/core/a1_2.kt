package androidx.camera.core

/** R8 name of camera-core's ImageProxy as the YUV-to-RGB conversion returns it. */
typealias a1_2 = ImageProxy
