package viewutils

import android.view.View

/**
 * Declared nowhere in the sources; written from FragmentObserver: sets a view's click listener to
 * run the given block.
 */
object ViewUtils {
    @JvmStatic
    fun onClick(view: View, block: () -> Unit) = view.setOnClickListener { block() }
}
