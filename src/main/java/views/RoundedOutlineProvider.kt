package views

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Declared nowhere in the sources; written from its caller (ExploreFragment clips its app bar with
 * `RoundedOutlineProvider(appBar, 1)`): an outline with rounded corners of 16 dp (the radius the explore screen's
 * cards use) for [view]. Kind 0 rounds all four corners, kind 1 only the bottom two (the top edge, under the
 * status bar, stays square: the outline reaches one radius above the view).
 */
class RoundedOutlineProvider(private val view: View, private val kind: Int) : ViewOutlineProvider() {
    override fun getOutline(target: View, outline: Outline) {
        val radius = 16 * view.resources.displayMetrics.density
        val top = if (kind == 1) -radius.toInt() else 0
        outline.setRoundRect(0, top, target.width, target.height, radius)
    }
}
