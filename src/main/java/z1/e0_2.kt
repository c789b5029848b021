// R8 name z1.e0_2: written from its caller (app.dispatch6.FlowLambda's else kind, which counts press, hover and focus
// interactions into p, q and r and invalidates the node's drawing when one changes): the node of foundation's
// DefaultDebugIndication, whose own instance class is private. It draws as that indication does: a 30% black
// overlay while pressed, 10% while hovered or focused.
package z1

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

class e0_2 : Modifier.Node(), DrawModifierNode {
    /** pressed */
    @JvmField var p: Boolean = false

    /** hovered */
    @JvmField var q: Boolean = false

    /** focused */
    @JvmField var r: Boolean = false

    override fun ContentDrawScope.draw() {
        drawContent()
        if (p) {
            drawRect(color = Color.Black.copy(alpha = 0.3f), size = size)
        } else if (q || r) {
            drawRect(color = Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}
