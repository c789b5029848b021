/*
 * Serves as a four-int bounds callback that reports the bounds through the holder's layout
 * dispatcher, keyed by the holder's key dispatcher and this setter's fixed index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui.helpers

import android.graphics.Rect
import androidx.compose.ui.autofill.AndroidAutofillManager as SplitListItem
import app.functions.QuadFunction
import kotlin.jvm.internal.m_2

class LayoutRectSetter(val holder: SplitListItem, val index: Int) :
    m_2(4), QuadFunction<Int, Int, Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int, p3: Int, p4: Int) {
        val dispatcher = holder.layoutDispatcher
        val viewId = holder.keyDispatcher
        // A new Rect is made on each call, unlike BoundsSetter's shared holder.rect, so a later
        // call never changes a rect that was already reported.
        val copy = Rect(p1, p2, p3, p4)
        dispatcher.report(viewId, index, copy)
    }
}
