// R8 name androidx.camera.core.l1_2: CameraX's UseCase.
package androidx.camera.core

typealias l1_2 = androidx.camera.core.UseCase
