// R8 name androidx.camera.core.j0_2: CameraX's ImageCapture.
package androidx.camera.core

typealias j0_2 = androidx.camera.core.ImageCapture
