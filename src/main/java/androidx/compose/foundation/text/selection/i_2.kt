@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// R8 name androidx.compose.foundation.text.selection.i_2: the drawWithCache block of the library's
// Modifier.drawSelectionHandle (handle colour a, visibility b, left handle c): it draws the content, then the
// handle image tinted with the colour while b() is true, mirrored for the left handle.
package androidx.compose.foundation.text.selection

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.scale

class i_2(@JvmField val a: Long, @JvmField val b: () -> Any?, @JvmField val c: Boolean) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val cache = scope as CacheDrawScope
        val image = cache.createHandleImage(cache.size.width / 2f)
        val filter = ColorFilter.tint(Color(a.toULong()))
        return cache.onDrawWithContent {
            drawContent()
            if (b() == true) {
                if (c) scale(-1f, 1f) { drawImage(image, colorFilter = filter) } else drawImage(image, colorFilter = filter)
            }
        }
    }
}
