// R8 name app.dispatch5.j_2: Compose's DrawTransform (a draw context's transform) as ContextAction casts it; l is
// clipRect with the clip op as compiled code passes it (0 = Difference, 1 = Intersect).
package app.dispatch5

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawTransform

typealias j_2 = DrawTransform

/** clipRect(left, top, right, bottom, clipOp) */
fun DrawTransform.l(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
