package brush

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

/**
 * Declared nowhere in the sources (an R8 name): the foreground style of text, as Compose's TextForegroundStyle
 * has it: a brush (or none), its alpha, and the solid colour (Unspecified for a brush style).
 */
internal interface ImageService {
    val value: Brush?
    val alpha: Float
    val color: Color
}
