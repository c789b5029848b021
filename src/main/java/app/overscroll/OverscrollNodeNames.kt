@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")
@file:JvmName("OverscrollNodeNames")

package app.overscroll

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

// Library members under the R8 names app.overscroll.StretchOverscrollNode calls them by; in its package, so it needs
// no imports.

/** Modifier.Node.coroutineScope */
fun Modifier.Node.I0(): CoroutineScope = coroutineScope

/** LayoutNode.density (internal) */
val LayoutNode.z: Density get() = this.density

/** Density.roundToPx(dp), the dp given as a Float */
fun Density.p0(dp: Float): Int = Dp(dp).roundToPx()

/** The y of a packed velocity (its low 32 bits) */
fun Velocity.Companion.c(packed: Long): Float = Float.fromBits(packed.toInt())

/** Animatable.isRunning */
fun Animatable<Float, AnimationVector1D>.e(): Boolean = isRunning

/** Animatable.animateTo(target) with the default spec */
suspend fun Animatable<Float, AnimationVector1D>.c(target: Float) {
    animateTo(target)
}
