/*
 * Serves as a four-int bounds callback that writes the left, top, right and bottom values into the
 * holder's rect, then passes that rect to the layout dispatcher along with the key dispatcher and
 * node.b.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui.helpers

import androidx.compose.ui.autofill.AndroidAutofillManager as SplitListItem
import androidx.compose.ui.node.g0_2
import app.functions.QuadFunction
import kotlin.jvm.internal.m_2
import androidx.compose.ui.node.b

class BoundsSetter(val holder: SplitListItem, val node: g0_2) :
    m_2(4), QuadFunction<Int, Int, Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int, p3: Int, p4: Int) {
        // holder.rect is overwritten on every call, so update reads the values from this call.
        holder.rect.set(p1, p2, p3, p4)
        holder.layoutDispatcher.update(
            holder.keyDispatcher,
            node.b,
            holder.rect
        )
    }
}
