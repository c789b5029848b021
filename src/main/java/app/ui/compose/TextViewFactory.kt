/*
 * Turns a Compose text style into a configured Android TextView, or draws a brush into a draw
 * scope, depending on kind. The constructor values are cast differently per branch. For kind 0,
 * value is the text style, the two Longs are the text and link colors, and onLinkClick is a click
 * handler. For any other kind, value is a Brush, onLinkClick is a draw style or something
 * convertible to one, and the two Longs go straight to d4.d_2.H0.
 */
package app.ui.compose

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import app.coroutines.ListenerDispatcher
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlin.math.max
import e5.g
import androidx.compose.ui.text.a
import androidx.compose.ui.text.b
import androidx.compose.ui.text.c
import androidx.compose.ui.node.b
import d4.H0
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawStyle

class TextViewFactory(
    val value: Any?,
    val textColor: Long,
    val linkColor: Long,
    val onLinkClick: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val style       = value as androidx.compose.ui.text.s0_2
                val clickHandler = this.onLinkClick as (Any?) -> Any?
                val ctx         = p1 as Context

                // Example: a 20sp line height and a 14sp font give 20 - 14 - 3 = 3sp, which is
                // then converted to pixels by the display metrics. A 16sp line height over a 14sp
                // font gives -1, which is clamped to 0. toInt() drops fractions, so 3.5 becomes 3.
                val lineHeight = l5.n_2.c(style.b.c)
                val spanStyle  = style.a
                // Extra spacing between lines: line height minus font size, less 3sp, never negative
                val lineSpacing = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    max(lineHeight - l5.n_2.c(spanStyle.b) - 3f, 0f).toInt().toFloat(),
                    ctx.resources.displayMetrics,
                )

                // Any alignment value other than 3 or 6 falls back to START.
                val gravity = when (style.b.a) {
                    3 -> Gravity.CENTER
                    6 -> Gravity.END
                    else -> Gravity.START
                }

                // Only spanStyle.c equal to e5.s_2.g selects the semibold font; any other value
                // uses regular.
                val typeface: Typeface = f6.m_2.b(ctx,
                    if (spanStyle.c == e5.s_2.g) R.font.semibold else R.font.regular
                )

                return TextView(ctx).apply {
                    textSize     = l5.n_2.c(spanStyle.b)
                    setLineSpacing(lineSpacing, 1f)
                    setTextColor(b4.i0_2.B(textColor))
                    this.gravity = gravity
                    this.typeface = typeface
                    setLinkTextColor(b4.i0_2.B(linkColor))
                    // Link clicks reach clickHandler through the ListenerDispatcher set as
                    // clickListener on the movement method.
                    movementMethod = ChatFragmentBinding().also { it.clickListener = ListenerDispatcher(6, clickHandler) }
                }
            }
            else -> {
                val brush      = value as androidx.compose.ui.graphics.Brush
                // onLinkClick is used directly when it is already a DrawStyle and is otherwise
                // converted with toDrawStyle.
                val drawStyle  = onLinkClick as? androidx.compose.ui.graphics.drawscope.DrawStyle ?: app.graphics.toDrawStyle(onLinkClick as ui.draw.DrawDefaults?)
                val scope      = p1 as androidx.compose.ui.node.j0_2
                scope.b()
                d4.d_2.H0(scope, brush, textColor, linkColor, 0f, drawStyle, 104)
                return Unit
            }
        }
    }
}
