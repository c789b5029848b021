package extensions

import android.view.View
import androidx.core.view.doOnLayout

/**
 * View helpers as app.map.MarkerFactory calls them (declared nowhere in the sources; written from
 * that caller).
 */
object ViewExtensions {
    /** Runs [action] once [view] is laid out: at once when it already is, else after its next layout. */
    fun whenLaidOut(view: View, action: (View) -> Unit) {
        view.doOnLayout(action)
    }
}
