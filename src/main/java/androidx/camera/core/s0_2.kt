// R8 name androidx.camera.core.s0_2: CameraX's Preview.SurfaceProvider; its onSurfaceRequested is `b` (the runnable
// Preview posts to the provider's executor hands it the request).
package androidx.camera.core

typealias s0_2 = Preview.SurfaceProvider

/** onSurfaceRequested(request) */
fun Preview.SurfaceProvider.b(request: SurfaceRequest) = onSurfaceRequested(request)
