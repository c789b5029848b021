package app.layout

import android.view.View
import androidx.core.view.doOnLayout

/**
 * Declared nowhere in the sources: runs [action] with the view, its width and its height once the view is laid out
 * (at once when it already is), as the full-screen replay waits for its participant pager (JalmeLorMapCallbacks).
 */
fun View.whenLaidOut(action: Function3<Any?, Any?, Any?, Any?>) = doOnLayout { action(it, it.width, it.height) }
