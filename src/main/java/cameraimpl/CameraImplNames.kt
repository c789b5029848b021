// Written from its caller (camera2.internal.h_2, an R8-merged runnable); no library class was found for it.
// SessionErrorHandler/SessionConfigData are camera-core's public SessionConfig.ErrorListener / SessionConfig (kind 4 reports
// SESSION_ERROR_SURFACE_NEEDS_RESET through them).
package cameraimpl

typealias SessionErrorHandler = androidx.camera.core.impl.SessionConfig.ErrorListener

typealias SessionConfigData = androidx.camera.core.impl.SessionConfig

/** A capture request a session keeps in its pending sets until it completes (h_2 kind 1 drops it from both). */
class CameraRequest

/** A use case's state in the camera's map (h_2 kind 3): active while it runs, attached while bound to the camera. */
class UseCaseState(@JvmField var active: Boolean, @JvmField var attached: Boolean)
