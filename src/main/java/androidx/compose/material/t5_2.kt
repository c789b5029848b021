package androidx.compose.material

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * R8-merged one-argument lambda of material: [kind] picks the body, [first] is its captured value. Kind 0 is the tab
 * indicator's offset (Modifier.offset { ... }): the animated indicator offset [first] (a State of Dp) in whole pixels
 * on x, 0 on y. Another kind throws, naming itself.
 */
class t5_2(@JvmField val first: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> with(p1 as Density) { IntOffset((first as State<Dp>).value.roundToPx(), 0) }
        else -> throw IllegalStateException("t5_2 kind $kind is not in the sources")
    }
}
