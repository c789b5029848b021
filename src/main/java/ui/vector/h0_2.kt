package ui.vector

import androidx.compose.ui.graphics.PathFillType

/** R8 name ui.vector.h0_2: the library's PathFillType companion; a is NonZero (the default fill type of a path). */
object h0_2 {
    val a: PathFillType = PathFillType.NonZero
}
