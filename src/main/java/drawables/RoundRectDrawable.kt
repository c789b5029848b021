package drawables

import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * Written new from app.support2.CompatBridge (the card's elevation step): a card's round-rect background with its
 * corner [radius], the shadow size it pads for ([padding]), whether it insets for compat padding and for the
 * corners, and the step that recomputes its bounds (null: from the drawable's own bounds).
 */
abstract class RoundRectDrawable : Drawable() {
    abstract var padding: Float
    abstract var insetForPadding: Boolean
    abstract var insetForRadius: Boolean
    abstract val radius: Float
    abstract fun updateBounds(bounds: Rect?)
}
