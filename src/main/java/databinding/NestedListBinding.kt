package databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Declared nowhere in the sources; written from its caller (app.ui.list.NestedListViewHolder): the
 * binding of a timeline row that is one horizontal list of shortcuts, its root and the [recyclerView] it fills.
 */
class NestedListBinding(
    @JvmField val rootView: View,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
