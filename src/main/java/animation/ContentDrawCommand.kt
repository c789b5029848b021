package animation

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * A draw block of a cached draw (its parameter is the ContentDrawScope). Written from its caller (ActionHandler
 * kind 12: a border too thin or on a zero size draws only the content); no library class was found for it.
 * Kind 20: draw the content and nothing else.
 */
class ContentDrawCommand(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            20 -> (p1 as ContentDrawScope).drawContent()
            else -> throw IllegalStateException("ContentDrawCommand kind $kind")
        }
        return Unit
    }
}
