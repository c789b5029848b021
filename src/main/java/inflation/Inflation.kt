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
