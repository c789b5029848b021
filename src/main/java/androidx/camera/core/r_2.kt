package androidx.camera.core

/** R8 name androidx.camera.core.r_2: CameraX's CameraSelector. */
typealias r_2 = CameraSelector
