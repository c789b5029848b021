/*
 * Follows a drag of the cursor handle and keeps the caret under the finger. d sets the starting
 * point n from l(true), clears the running distance p and marks the cursor as dragged. Each e call
 * adds to p and turns n + p into a text offset. When that offset differs, it pushes a collapsed
 * selection there. a and b clear the dragged handle and its position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.Handle
import a4.h
import a4.a
import androidx.compose.ui.text.*

/**
 * Drag observer for the cursor handle.
 */
class i1_2(
    @JvmField val a: n1_2,
) : n2.s0_2 {
    override fun a() {
        a.q.value = null
        a.r.value = null
    }

    override fun b() {
        a.q.value = null
        a.r.value = null
    }

    override fun c() {
    }

    // Nothing starts when there is no layout state or result, so q stays null and later moves skip
    // the text update.
    override fun d(startPoint: Long, adjustment: a9.c_2) {
        val start: Long = p0_2.a(a.l(true))
        val textLayoutState = a.d
        if (textLayoutState != null) {
            val textLayoutResult = textLayoutState.d()
            if (textLayoutResult != null) {
                a.n = textLayoutResult.e(start)
                a.r.value = a4.b_2(a.n)
                a.p = 0L
                a.q.value = Handle.Cursor
                a.t(false)
            }
        }
    }

    override fun e(dragDistance: Long) {
        // p grows even when layout is missing, so the point at n + p stays in step with the
        // finger.
        a.p = a4.b_2.h(a.p, dragDistance)
        val textLayoutState = a.d
        if (textLayoutState != null) {
            val textLayoutResult = textLayoutState.d()
            if (textLayoutResult != null) {
                val h: Long = a4.b_2.h(a.n, a.p)
                a.r.value = a4.b_2(h)
                // Throws if i() returns null; the offset comes from the layout result and is
                // mapped through a.b.
                val position = a.i()!!
                val offset: Int = a.b.a(textLayoutResult.b(true, position.a))
                val selection: Long = androidx.compose.ui.text.i0_2.b(offset, offset)
                // Nothing changed, no value change and no haptic feedback.
                if (!androidx.compose.ui.text.r0_2.b(selection, a.n().b)) {
                    val currentState = a.d
                    // Haptic feedback fires only when there is no state or its q flag is true.
                    if (currentState == null || currentState.q.value) {
                        a.j?.a(9)
                    }
                    a.c.invoke(TextFieldSelectionManagerStatics.e(a.n().a, selection))
                    // v records the selection just sent through a.c.
                    a.v = androidx.compose.ui.text.r0_2(selection)
                }
            }
        }
    }

    override fun onCancel() {
    }
}
