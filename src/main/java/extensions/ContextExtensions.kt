@file:JvmName("ContextExtensions")

package extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Click wiring of the list holders (as ViewExtensionsKt's setClickListener/setClickListenerOn
 * do): a click hands the holder's adapter position to handler (none while the holder is not bound), as the
 * handlers read it (ActionFunction kinds 24/25, ItemClickHandler2).
 */
fun setActionHandler(holder: RecyclerView.ViewHolder, handler: (Any?) -> Any?) = setClickListenerOn(holder, holder.itemView, handler)

/** Only clicks on view, not on the whole row, hand the position to handler. */
fun setClickListenerOn(holder: RecyclerView.ViewHolder, view: View, handler: (Any?) -> Any?) {
    view.setOnClickListener {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) handler(position)
    }
}
