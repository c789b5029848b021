@file:JvmName("ContextExtensions")

package extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Click wiring of the list holders (as ViewExtensionsKt's setClickListener/setClickListenerOn
 * do): a click hands the holder to handler.
 */
fun setActionHandler(holder: RecyclerView.ViewHolder, handler: (Any?) -> Any?) {
    holder.itemView.setOnClickListener { handler(holder) }
}

/** Only clicks on view, not on the whole row, hand the holder to handler. */
fun setClickListenerOn(holder: RecyclerView.ViewHolder, view: View, handler: (Any?) -> Any?) {
    view.setOnClickListener { handler(holder) }
}
