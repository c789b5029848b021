/*
 * Two-argument lambda that forwards an e1_2, the captured measurables and the second argument as a
 * Float to x_2.e, and returns the result. Kind 0 passes true and any other kind passes false; an
 * argument of 3 arrives as 3.0f.
 */
package androidx.compose.ui.layout

import kotlin.jvm.internal.Lambda

class n_2(
    val measurables: Array<o_2>,
    val kind: Int,
) :
    Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> {
                val body = p1 as e1_2?
                val incoming = (p2 as Number).toFloat()
                x_2.e(body, true, measurables, incoming)
            }
            else -> {
                val body = p1 as e1_2?
                val incoming = (p2 as Number).toFloat()
                x_2.e(body, false, measurables, incoming)
            }
        }
}
