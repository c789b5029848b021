package app.lambda

import android.view.View

/**
 * The view callbacks of the event cards as one merged class (declared nowhere in the sources; written from
 * MireRiaAdapter): kind 26 lays out again a sport chip the card's flow has just placed (as the event detail's chips
 * are laid out again once placed); other kinds do the same.
 */
class ViewCallback(val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        view.requestLayout()
    }
}
