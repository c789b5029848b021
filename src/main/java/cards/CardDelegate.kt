package cards

import android.graphics.drawable.Drawable
import android.view.View

/**
 * Written new from app.support2.CompatBridge (the card's elevation step): what that step reads of a card: its
 * round-rect background, the card view, and where it sets the padding its shadow takes.
 */
interface CardDelegate {
    val background: Drawable
    val cardView: View
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int)
}
