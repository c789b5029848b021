package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's basic shapes under the invented name the decompiled composables use: rectangle = RectangleShape. */
object BasicShapes {
    @JvmField
    val rectangle: Shape = RectangleShape
}
