package lambdas

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Declared nowhere in the sources; written from its caller (ExploreFragment's `viewBinding(bind, ViewCallbacks(27))`):
 * the binding's release callback, one class with a kind selector as R8 merged such lambdas. The explore screen's
 * adapters live as long as the fragment and are attached again to the new lists when its view is recreated, so on
 * release every list of the binding lets go of its adapter (kind 27; the only kind called).
 */
class ViewCallbacks(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(binding: Any?) {
        val root = (binding as? ViewBinding)?.root ?: return
        detachAdapters(root)
    }

    private fun detachAdapters(view: View) {
        if (view is RecyclerView) view.adapter = null
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) detachAdapters(view.getChildAt(i))
        }
    }
}
