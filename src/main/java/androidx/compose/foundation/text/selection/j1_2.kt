/*
 * Follows a drag of the selection start handle when b is true, or the end handle when b is false.
 * c records the start point n, clears p and sets s to -1. It also sets q on the layout state and
 * calls t(false). Each e call adds to p, moves the shown position to n + p and extends the
 * selection toward i(). a and b clear the handle and call t(true).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.Handle
import a4.h
import a4.a

/**
 * Drag observer for the start or end selection handle.
 */
class j1_2(
    @JvmField val a: n1_2,
    @JvmField val b: Boolean,
) : n2.s0_2 {
    override fun a() {
        a.q.value = null
        a.r.value = null
        a.t(true)
    }

    override fun b() {
        a.q.value = null
        a.r.value = null
        a.t(true)
    }

    override fun c() {
        // The handle is set before the layout check, so it stays set even if no layout result
        // exists yet.
        a.q.value = if (b) Handle.SelectionStart else Handle.SelectionEnd
        val start: Long = p0_2.a(a.l(b))
        val textLayoutState = a.d
        if (textLayoutState != null) {
            val textLayoutResult = textLayoutState.d()
            if (textLayoutResult != null) {
                a.n = textLayoutResult.e(start)
                a.r.value = a4.b_2(a.n)
                a.p = 0L
                a.s = -1
                val currentState = a.d
                if (currentState != null) {
                    currentState.q.value = true
                }
                a.t(false)
            }
        }
    }

    override fun d(startPoint: Long, adjustment: a9.c_2) {
    }

    override fun e(dragDistance: Long) {
        a.p = a4.b_2.h(a.p, dragDistance)
        val h: Long = a4.b_2.h(a.n, a.p)
        a.r.value = a4.b_2(h)
        val value = a.n()
        // Throws if i() returns null; the selection follows this point, not n + p directly.
        val position: Long = a.i()!!.a
        TextFieldSelectionManagerStatics.c(a, value, position, false, b, a0_2.g, true)
        a.t(false)
    }

    override fun onCancel() {
    }
}
