/*
 * A one-argument function whose behaviour is chosen by kind. Kind 0 casts its argument to Context
 * and returns e_2.a. Any other kind draws a j0_2 receiver under a clip and returns Unit.
 */
package app.modules

import android.content.Context
import androidx.compose.ui.node.j0_2
import app.dispatch5.l
import androidx.compose.ui.node.b
import d4.b
import d4.g
import d4.j0
import d4.t
import d4.y
import tc.e_2
import app.ui.helpers.a_2

class ContextAction(val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                it as Context
                e_2.a
            }
            else -> {
                val it: j0_2 = it as j0_2
                val canvasDrawScope = it.j0()
                // The size is captured before drawing so that the finally block can pass it to
                // a_2.t, which runs even when it.b() throws.
                val size = canvasDrawScope.y()
                canvasDrawScope.t().g()
                try {
                    // clip only at the top edge while the content draws
                    canvasDrawScope.b.l(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                    it.b()
                } finally {
                    a_2.t(canvasDrawScope, size)
                }
                Unit
            }
        }
    }
}
