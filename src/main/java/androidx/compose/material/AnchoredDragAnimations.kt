package androidx.compose.material

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.ui.unit.Dp
import app.flow.FlowEvent

/**
 * Animates the anchored sheet's offset to [anchor] (in dp) with the default spring. Declared nowhere in the sources;
 * the states the sheet moves between are passed along but do not change the animation.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun animateToAnchor(
    animatable: Animatable<Any?, AnimationVector>,
    anchor: Float,
    previousState: FlowEvent?,
    targetState: FlowEvent?,
) {
    animatable.animateTo(Dp(anchor))
}
