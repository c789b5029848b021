package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * R8 name androidx.compose.material3.m3_2: material3's switch thumb node (ThumbNode, package-private in the library)
 * as r0_2 case 1 (its press counter) writes it: [r] = isPressed; a change remeasures the node (l_2.l). Written from
 * its caller: only the pressed flag; it measures and places its content unchanged.
 */
class m3_2 : Modifier.Node(), LayoutModifierNode {
    @JvmField var r: Boolean = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
