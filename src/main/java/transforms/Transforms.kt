package transforms

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

/** Compose's transform modifiers under the decompiler's name (app.tracking.ContentLambda). */
object Transforms {
    /** Modifier.rotate(degrees) */
    fun rotate(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}
