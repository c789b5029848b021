/*
 * Composable lambda that calls x_2.c with its captured arguments. The int argument is only cast
 * and never used, and the changed value is sent with its lowest bit set, so 6 becomes 7 and 0
 * becomes 1.
 */
package androidx.compose.ui.layout

import kotlin.jvm.internal.Lambda

class m1_2(
    val modifier: androidx.compose.ui.Modifier?,
    val content: Function2<Any?, Any?, Any?>?,
    val changed: Int,
    val changedFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer?
        val updating = (p2 as Number).toInt()
        val changedBits = changed or 1
        val nodeOwner = modifier

        x_2.c(nodeOwner, content, composer, g3.u_2.J(changedBits), changedFlags)
        return Unit
    }
}
