@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package n2

/**
 * R8 name n2.s0_2: foundation's TextDragObserver (androidx.compose.foundation.text) as the app's copies of the
 * selection handle and cursor observers (androidx.compose.foundation.text.selection.i1_2, j1_2) implement it:
 * a and b end a drag (stop, up), c is the no-argument down, d starts a drag at a packed point with its selection
 * adjustment, e moves it by a packed distance, onCancel cancels it.
 */
interface s0_2 {
    fun a()

    fun b()

    fun c()

    fun d(startPoint: Long, adjustment: a9.c_2)

    fun e(dragDistance: Long)

    fun onCancel()
}
