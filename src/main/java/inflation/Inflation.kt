package inflation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Declared nowhere in the sources; written from its caller (NotificationsAdapter): inflates [layoutId] with the
 * inflater of [parent]'s context into [root], attached or not.
 */
fun inflateLayout(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)

/** [inflateLayout] under the object name the event detail's race list calls it by. */
object ViewInflation {
    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        inflateLayout(parent, layoutId, root, attachToRoot)
}
