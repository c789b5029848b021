package menuui

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap

/** A context-menu item's icon drawn from an Android drawable (ContentLambda kind 18). */
@Composable
fun DrawableIcon(drawable: Drawable) {
    Image(drawable.toBitmap().asImageBitmap(), contentDescription = null)
}
