package w0

/** R8 name `w0.l0_2`: CameraX's Config (package androidx.camera.core.impl is `w0`), as TypedHolder's w0.o1_2.a returns it. */
typealias l0_2 = androidx.camera.core.impl.Config
