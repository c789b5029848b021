package androidx.camera.camera2.internal

import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.camera.core.CameraInfo
import androidx.camera.core.impl.CameraInfoInternal

/**
 * CameraX camera2's Camera2CameraFactory under R8's name, as app.media.AppUtils.filterCameraIds (a copy of
 * CameraSelectionOptimizer's id selection) takes it: e = its camera manager, d(id) = its (package-private)
 * getCameraInfo(id), reachable from this package.
 */
typealias t_2 = Camera2CameraFactory

/** Camera2CameraFactory.getCameraManager() under R8's name. */
val Camera2CameraFactory.e: CameraManagerCompat get() = cameraManager

/** Camera2CameraFactory.getCameraInfo(cameraId) under R8's name; throws CameraUnavailableException. */
fun Camera2CameraFactory.d(cameraId: String): Camera2CameraInfoImpl = getCameraInfo(cameraId)

/** The camera's id, as filterCameraIds reads it off each camera info the selector keeps. */
fun CameraInfo.cameraId(): String = (this as CameraInfoInternal).cameraId
