// R8 name androidx.camera.core.h_2: CameraX's SurfaceOutput.Event (AutoValue) as SurfaceOutputImpl.requestClose's posted
// lambda builds it (app.dispatch.TaskRunnable kind 22): R8 folded the constant event code in, so the one argument is
// the surface output and the event is EVENT_REQUEST_CLOSE.
package androidx.camera.core

/** SurfaceOutput.Event.of(EVENT_REQUEST_CLOSE, output) */
fun h_2(output: SurfaceOutput): SurfaceOutput.Event =
    SurfaceOutput.Event.of(SurfaceOutput.Event.EVENT_REQUEST_CLOSE, output)
