package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * An invented name that the decompiled sources use for compose's shape factories: the circle and rectangle
 * shapes and RoundedCornerShape(size.dp). Corner sizes arrive as plain numbers (dp).
 */
object Shapes {
    /** The default clip of an avatar image: CircleShape. */
    @JvmField
    val DEFAULT: Shape = CircleShape

    @JvmField
    val circle: Shape = CircleShape

    @JvmField
    val rectangle: Shape = RectangleShape

    @JvmStatic
    fun rounded(size: Float): Shape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun roundedCorners(size: Float): Shape = RoundedCornerShape(size.dp)
}
