/*
 * Pairs a Brush with an alpha as an ImageService whose color is always Color.Unspecified.
 */
package brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

internal data class BrushStyle(
    override val value: Brush,
    override val alpha: Float
) : ImageService {
    override val color: Color
        get() = Color.Unspecified
}
