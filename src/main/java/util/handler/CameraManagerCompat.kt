package util.handler

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat as LibraryCameraManagerCompat

/**
 * CameraX camera2's CameraManagerCompat under the name app.util6.AppHelpers and app.media.AppUtils (copies of
 * CameraX's camera selection checks) take it by. Its characteristics lookup is called by an invented name
 * (getCharacteristics) in one and by R8's names (b, and a for the characteristics' get) in the other.
 */
typealias CameraManagerCompat = LibraryCameraManagerCompat

/** getCameraCharacteristicsCompat(cameraId); throws CameraAccessExceptionCompat. */
fun LibraryCameraManagerCompat.getCharacteristics(cameraId: String): CameraCharacteristicsCompat =
    getCameraCharacteristicsCompat(cameraId)

/** getCameraCharacteristicsCompat(cameraId) under R8's name. */
fun LibraryCameraManagerCompat.b(cameraId: String): CameraCharacteristicsCompat = getCameraCharacteristicsCompat(cameraId)

/** CameraCharacteristicsCompat.get(key) under R8's name. */
fun <T> CameraCharacteristicsCompat.a(key: CameraCharacteristics.Key<T>): T? = get(key)
