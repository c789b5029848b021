package app.ui.views

import android.view.View
import android.view.ViewGroup
import inflation.inflateLayout

/**
 * Declared nowhere in the sources; written from its caller (app.ui.list.SponsorUiHelpers): inflates [layoutId] with the
 * inflater of [parent]'s context into [root], attached or not (inflation.inflateLayout).
 */
object ViewInflater {
    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        inflateLayout(parent, layoutId, root, attachToRoot)
}
