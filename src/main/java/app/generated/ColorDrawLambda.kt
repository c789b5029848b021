@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.generated

import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate

/**
 * The drawWithCache block of foundation's text cursor handle (app.lambda.ComposableContentSwitch index 22, `kind` 9):
 * a round handle image half the handle's width in radius, tinted with the selection handle colour [color] (packed),
 * drawn over the content turned 45 degrees, as foundation's drawCursorHandle does (its internal createHandleImage
 * reached through the file-level suppression).
 */
class ColorDrawLambda(@JvmField val color: Long, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val cache = scope as CacheDrawScope
        val radius = cache.size.width / 2f
        val image = cache.createHandleImage(radius)
        val filter = ColorFilter.tint(Color(color.toULong()))
        return cache.onDrawWithContent {
            drawContent()
            translate(left = radius) {
                rotate(degrees = 45f, pivot = Offset.Zero) {
                    drawImage(image, colorFilter = filter)
                }
            }
        }
    }
}
