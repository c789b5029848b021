package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Compose's RoundedCornerShape(size.dp) under the name the decompiled composables call it by (sizes in dp). */
object RoundedShapes {
    @JvmStatic
    fun rounded(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
