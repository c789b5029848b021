package viewutil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflating an item layout for a list (declared nowhere in the sources; written from the overview
 * adapter, which calls inflate(parent, layout, parent, false)): the layout inflated with the
 * inflater of [host]'s context into [parent].
 */
object LayoutInflation {
    @JvmStatic
    fun inflate(host: ViewGroup, @LayoutRes layoutRes: Int, parent: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(host.context).inflate(layoutRes, parent, attachToRoot)
}
