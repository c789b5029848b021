/*
 * Composable lambda that makes one of two calls with its captured owner, modifier and content,
 * chosen by kind: kind 0 calls x_2.b and any other kind calls o5.j_2.a.
 */
package androidx.compose.ui.layout

import kotlin.jvm.internal.Lambda

class n1_2(
    val owner: Any?,
    val modifier: androidx.compose.ui.Modifier?,
    val content: Function<*>?,
    val changed: Int,
    val kind: Int,
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer?
        val checkpoint = (p2 as Number).toInt()
        // The changed value goes out with its lowest bit set; for example 4 becomes 5 while 5
        // stays 5.
        val changedBits = changed or 1
        // Kind 0 expects a SubcomposeLayoutState owner and a two-argument body. Any other kind expects one-argument
        // functions for both, and a mismatch throws on the cast.
        return when (kind) {
            0 -> {
                val state = owner as SubcomposeLayoutState?
                @Suppress("UNCHECKED_CAST")
                val body = content as Function2<Any?, Any?, Any?>?
                x_2.b(state, modifier, body, composer, g3.u_2.J(changedBits))
                Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = owner as Function1<Any?, Any?>?

                @Suppress("UNCHECKED_CAST")
                val body = content as Function1<Any?, Any?>?
                o5.j_2.a(state, modifier, body, composer, g3.u_2.J(changedBits))
                Unit
            }
        }
    }
}
