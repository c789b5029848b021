package capture

import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraInfoInternal

/**
 * camera-view's preview stream observer (MultiRoleHolder's future callback): the session capture
 * callbacks it added, and the camera info they are removed from when the stream future ends.
 */
typealias CaptureRequestItem = CameraCaptureCallback
typealias CaptureController = CameraInfoInternal
