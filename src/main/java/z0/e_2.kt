// R8 name `z0.e_2`: CameraX's CameraUseCaseAdapter statics (package androidx.camera.core.internal is `z0`), as
// TypedHolder's copy of the feature-conflict check calls them. A(useCase) = isVideoCapture(useCase).
package z0

import androidx.camera.core.UseCase
import androidx.camera.core.internal.CameraUseCaseAdapter

object e_2 {
    @JvmStatic
    fun A(useCase: UseCase): Boolean = CameraUseCaseAdapter.isVideoCapture(useCase)
}
