package androidx.compose.material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** R8 name androidx.compose.material.y0_2: the holder of LocalContentColor (material ContentColor.kt). */
object y0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Color> = LocalContentColor
}
