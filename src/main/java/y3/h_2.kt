package y3

import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Shape

/**
 * R8 name y3.h_2: a static-merge bucket of the library's draw modifiers (androidx.compose.ui.draw).
 * Written: the members whose library call is clear from the callers.
 */
object h_2 {
    /** Modifier.clip(shape) */
    @JvmStatic
    fun c(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Modifier.drawWithCache(onBuildDrawCache); the block is a (CacheDrawScope) -> DrawResult. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(modifier: Modifier, onBuildDrawCache: (Any?) -> Any?): Modifier =
        modifier.drawWithCache(onBuildDrawCache as CacheDrawScope.() -> DrawResult)

    /** Modifier.drawBehind(onDraw); the block is a DrawScope.() -> Unit. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(modifier: Modifier, onDraw: Any): Modifier =
        modifier.drawBehind(onDraw as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit)

    /**
     * Modifier.blur(radius.dp, BlurredEdgeTreatment(edgeShape)) (BranchMapper case 0: radius 7, the rectangle edge
     * treatment).
     */
    @JvmStatic
    fun b(modifier: Modifier, radius: Int, edgeShape: Shape): Modifier =
        modifier.blur(radius.dp, androidx.compose.ui.draw.BlurredEdgeTreatment(edgeShape))
}
