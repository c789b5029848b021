package layout

import androidx.compose.ui.geometry.Rect

/**
 * The source of a bring-into-view request's current bounds (app.motion.RequestInfo, a copy of foundation's
 * ContentInViewNode.Request, whose currentBounds is a () -> Rect?): the bounds to bring into view now, or null
 * when they are not known.
 */
fun interface BoundsSource {
    fun currentBounds(): Rect?
}
