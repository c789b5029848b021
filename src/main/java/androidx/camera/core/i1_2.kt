// R8 name androidx.camera.core.i1_2: CameraX's SurfaceRequest.
package androidx.camera.core

typealias i1_2 = SurfaceRequest
