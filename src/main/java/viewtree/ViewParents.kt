package viewtree

import android.view.View
import android.view.ViewParent
import androidx.core.viewtree.getParentOrViewTreeDisjointParent

/** androidx.core's view-tree parent lookup under the name the decompiled view-tree helpers call it by. */
object ViewParents {
    /** The view's parent, or the disjoint parent set for a detached view tree. */
    @JvmStatic
    fun parentOf(view: View): ViewParent? = view.getParentOrViewTreeDisjointParent()
}
