package androidx.camera.core

/** R8 name androidx.camera.core.u_2: CameraX's CameraX instance. */
typealias u_2 = CameraX
