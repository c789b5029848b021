// R8 name androidx.camera.core.p_2: camera-core's CameraIdentifier (camera2.internal.h_2 kind 7 builds one per camera id with
// p_2(ids, null)); the constructor is private, so the call goes to the public CameraIdentifier.create(ids, null) (the parameter
// type Nothing? keeps the function apart from the private constructor).
@file:JvmName("CameraIdentifier_p_2")

package androidx.camera.core

typealias p_2 = CameraIdentifier

fun p_2(cameraIds: List<String>, @Suppress("UNUSED_PARAMETER") noCompatibilityId: Nothing?): CameraIdentifier =
    CameraIdentifier.create(cameraIds, null)
