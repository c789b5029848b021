@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package graphics

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shadow

/** Compose's graphics Canvas under the decompiled name. */
typealias GraphicsCanvas = androidx.compose.ui.graphics.Canvas

/** A new empty compose Path (Path()). */
object Paths {
    @JvmStatic
    fun create(): Path = Path()
}

/** Shadow.None: the no-shadow default of a span style. */
object ShadowValue {
    @JvmField
    val NONE: Shadow = Shadow.None
}
