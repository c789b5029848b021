package camera

import androidx.camera.core.CameraInfo

/** An open camera, as the camera code reaches its information. */
fun interface CameraSession {
    fun cameraInfo(): CameraInfo
}
