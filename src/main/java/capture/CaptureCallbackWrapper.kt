// Written from its caller (androidx.camera.core.f0_2, an R8-merged runnable); no library class was found for it.
package capture

import android.hardware.camera2.CameraCaptureSession

/** f0_2 kind 14: a session state callback posted on an executor; onSurfacePrepared reaches the wrapped callback there. */
class CaptureCallbackWrapper(@JvmField val callback: CameraCaptureSession.StateCallback)
