// R8 name androidx.camera.core.i1_2: CameraX's SurfaceRequest.
package androidx.camera.core

typealias i1_2 = SurfaceRequest

/** willNotProvideSurface() under R8's name (f0_2 kind 16). */
fun SurfaceRequest.c(): Boolean = willNotProvideSurface()

/** resolution under R8's name (f0_2 kind 16). */
val SurfaceRequest.b: android.util.Size get() = resolution
