package graphics

import android.graphics.Rect
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect

/** The decompiler's name for compose-ui-graphics' rect conversions (RectHelper_androidKt). */
object RectConversions {
    @JvmStatic
    fun toAndroidRect(rect: IntRect): Rect = rect.toAndroidRect()
}
