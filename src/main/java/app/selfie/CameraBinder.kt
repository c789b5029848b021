package app.selfie

import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.dispatch.TaskRunnable
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import nu.veldezo.event_core.feature.selfie.SelfieFragment

/**
 * The selfie screen's camera (written from its callers: SelfieInitializer builds it, SelfieClickListener
 * captures and flips, SelfieUpdater toggles the torch and unbinds while a picture is reviewed).
 * [bindCamera] binds a preview on [previewView] and a 1024x1024 [imageCapture] to [lifecycleOwner] with
 * [cameraSelector], then hands the bound [camera] to [onBound] (TaskRunnable kind 23, once the provider is there).
 */
class CameraBinder(
    val fragment: SelfieFragment,
    val lifecycleOwner: LifecycleOwner,
    val previewView: PreviewView,
    val onBound: (Any?) -> Unit,
) {
    var cameraProvider: ProcessCameraProvider? = null
    var camera: Camera? = null
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
    val executor: Lazy<Executor> = lazy { Executors.newSingleThreadExecutor() }
    val imageCapture: ImageCapture = ImageCapture.Builder().setTargetResolution(Size(1024, 1024)).build()

    fun bindCamera() {
        val context = fragment.requireContext()
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener(TaskRunnable(23, future, this), ContextCompat.getMainExecutor(context))
    }
    /** Starts the camera: binds preview and capture (the name the selfie screen calls it by). */
    fun startCamera() = bindCamera()

    /** Takes a picture (the shutter button's action). */
    fun takePhoto() = SelfieClickListener(fragment, 1).onClick(previewView)

    /** Switches between the front and back camera (the flip button's action). */
    fun flipCamera() = SelfieClickListener(fragment, 3).onClick(previewView)

    /** The selected camera as a state (the camera binding reads its value; [cameraSelector] is flipped by the screen). */
    val selectorState: androidx.compose.runtime.State<CameraSelector>
        get() = androidx.compose.runtime.mutableStateOf(cameraSelector)

    /** The use case bound next to the preview: the 1024x1024 [imageCapture]. */
    val extraUseCase: ImageCapture
        get() = imageCapture

    /** Told of the bound camera ([onBound]). */
    val onCameraBound: (Any?) -> Unit
        get() = onBound

    /** The bound camera ([camera]). */
    var boundCamera: Camera?
        get() = camera
        set(value) {
            camera = value
        }
}
