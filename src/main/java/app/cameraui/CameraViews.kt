package app.cameraui

import androidx.camera.core.CameraState
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Written new (the bodies of androidx.camera.core.c_2.a and c_2.b, app composables R8 moved there; declared nowhere
 * in the sources, written from their caller, the recap's ComposeBranchLambda kinds 9 and 10): the camera view's
 * error state, and the camera view holding its content. The camera state and options are passed through; no
 * caller shows more of them.
 */
@Composable
fun CameraError(state: CameraState, modifier: Modifier, options: CameraOptions, error: Throwable) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Text(error.message ?: error.toString(), style = MaterialTheme.typography.body2)
    }
}

@Composable
fun CameraContent(state: CameraState, modifier: Modifier, options: CameraOptions, content: @Composable () -> Unit) {
    Box(modifier) {
        content()
    }
}
