package androidx.compose.material3

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * R8 name androidx.compose.material3.j1_2 (an app lambda R8 merged into this package; declared nowhere in the
 * sources, written from its caller): a graphics-layer block over an animatable. [kind] is the R8
 * selector; the only kind the sources give is 1 (ShortcutPagerContent, the fan hub's message rows): the row
 * is drawn at the animatable's value as its alpha (1 shown, fading to 0 while the message is deleted).
 */
class j1_2(
    @JvmField val animatable: Animatable<*, *>,
    @JvmField val kind: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = animatable.value as Float
    }
}
