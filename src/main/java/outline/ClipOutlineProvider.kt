package outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounded outline for a sheet or dialog root view: kind 0 (bottom sheet) rounds only the top corners
 * by letting the rounded rectangle run past the bottom edge, any other kind (dialog) rounds all four.
 */
class ClipOutlineProvider(private val kind: Int, private val view: View) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val radius = 16f * this.view.resources.displayMetrics.density
        when (kind) {
            0 -> outline.setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius)
            else -> outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
}
