package brush

import app.compose.bridge.BrushWrapper
import androidx.compose.ui.graphics.Color

internal data class BrushStyle(
    override val value: BrushWrapper,
    override val alpha: Float
) : ImageService {
    /**
     * A brush style carries no solid color, so it reports Color.Unspecified.
     */
    override val color: Color
        get() = Color.Unspecified
}
