package app.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import app.coroutines.ItemDiffCallback
import app.ui.binding.TimelineInfoBinding
import app.ui.handlers.ActionFunction
import app.ui.list.TintedViewHolder
import nu.veldezo.event_core.data.model.ListShortcut
import androidx.recyclerview.widget.ListAdapter
import recycler.BaseViewHolder

/**
 * Binds ListShortcut rows to TintedViewHolder and forwards clicks through onItemClick.
 */
class ShortcutAdapter(
    val onItemClick: (ListShortcut) -> Unit,
) : ListAdapter<ListShortcut, BaseViewHolder>(diffCallback) {

    companion object {
        val diffCallback = ItemDiffCallback<ListShortcut>(8)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        TintedViewHolder(
            TimelineInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            ActionFunction(24, this)
        )


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates TintedViewHolder; any other
        // holder type would throw ClassCastException.
        holder as TintedViewHolder
        val shortcut = getItem(position)

        with(holder.binding) {

            // When icon is null, the image view is cleared.
            val shortcutIcon = shortcut.icon
            if (shortcutIcon != null) icon.setImageResource(shortcutIcon.imageRes) else icon.setImageDrawable(null)
            title.setText(shortcut.title)
            subtitle.setText(shortcut.subtitle)
        }
    }

    /** A new list of shortcuts, as the list screen hands each one over (with its lifecycle, which a plain list does not need). */
    fun submitData(lifecycle: androidx.lifecycle.Lifecycle, items: List<ListShortcut>) = submitList(items)

    /** The item at [position], public for the row click handlers (ActionFunction). */
    public override fun getItem(position: Int): ListShortcut = super.getItem(position)

    /** The row click callback (= [onItemClick]) under the name ActionFunction kind 1 reads it by. */
    val callback: ((ListShortcut) -> Unit)?
        get() = onItemClick
}
