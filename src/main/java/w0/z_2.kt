package w0

/**
 * R8 name `w0.z_2`: CameraX's CameraInfoInternal (package androidx.camera.core.impl is `w0`), the camera TypedHolder's
 * copy of DefaultFeatureGroupResolver checks features against.
 */
typealias z_2 = androidx.camera.core.impl.CameraInfoInternal
