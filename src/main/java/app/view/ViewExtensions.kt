package app.view

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow

/** View helpers of the event cards (declared nowhere in the sources; written from MireRiaAdapter). */
object ViewExtensions {
    /** Calls [action] with each view the flow references that stands in the flow's parent. */
    fun forEachReferencedView(flow: Flow, action: (View) -> Unit) {
        val parent = flow.parent as? ViewGroup ?: return
        for (id in flow.referencedIds) {
            parent.findViewById<View>(id)?.let(action)
        }
    }
}
