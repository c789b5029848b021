// R8 name ci.j_2: Compose's DrawTransform (a draw context's transform) as the spinner's arc drawer casts it; its R8
// member w is rotate(degrees, pivot) with the pivot packed in a Long (x in the high 32 bits).
package ci

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

typealias j_2 = DrawTransform

/** rotate(degrees, pivot) */
fun DrawTransform.w(degrees: Float, pivot: Long) = rotate(degrees, Offset(pivot))
