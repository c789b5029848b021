package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Compose's draw modifiers under the names the decompiled slot lambdas call them by. */
object DrawModifiers {
    /** modifier.drawWithContent(onDraw): draws around the content (the text field cursor). */
    @JvmStatic
    fun drawWithContent(modifier: Modifier, onDraw: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        val block = onDraw as ContentDrawScope.() -> Unit
        return modifier.drawWithContent(block)
    }

    /** modifier.drawWithCache(onBuildDrawCache): drawing with cached objects (the selection handle). */
    @JvmStatic
    fun withDrawing(modifier: Modifier, onBuildDrawCache: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        val block = onBuildDrawCache as CacheDrawScope.() -> DrawResult
        return modifier.drawWithCache(block)
    }
}
