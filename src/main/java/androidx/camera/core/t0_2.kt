// R8 name androidx.camera.core.t0_2: CameraX's Preview.
package androidx.camera.core

typealias t0_2 = androidx.camera.core.Preview
