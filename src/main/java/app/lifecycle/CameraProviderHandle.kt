package app.lifecycle

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner

/*
 * CameraX's ProcessCameraProvider as the selfie camera binding (app.dispatch.TaskRunnable kind 23, with the provider's
 * bindToLifecycle inlined by R8) uses it: bindUseCases is bindToLifecycle with the use cases that are there (a null
 * extra use case is left out); cameraRepository.ensureReady() stands for the provider's unbindAll (inlined: its
 * lifecycle-camera repository's unbindAll), so that a rebinding (the flip, the retake) starts from nothing bound.
 */

/** The camera provider the selfie screen binds to. */
typealias CameraProviderHandle = ProcessCameraProvider

/** The camera a binding gives (CameraX's Camera). */
typealias BoundCamera = Camera

/** Binds [useCases] (the non-null ones) to [owner] with [selector] (bindToLifecycle). */
fun ProcessCameraProvider.bindUseCases(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase?): Camera =
    bindToLifecycle(owner, selector, *useCases.filterNotNull().toTypedArray())

/** The provider's camera repository: the provider itself. */
val ProcessCameraProvider.cameraRepository: ProcessCameraProvider
    get() = this

/** Readies the provider's cameras for a new binding: unbinds all that is bound. */
fun ProcessCameraProvider.ensureReady() = unbindAll()
