package app.ui.handlers

import android.view.MenuItem
import android.widget.PopupMenu
import app.ui.binding.DatePickerFilterBinding
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.TextOption

/**
 * Written new (declared nowhere in the sources; written from its caller, DispatchClickListener kind 1, the filter
 * row's options popup): the popup's menu items were added in [options] order, so the tapped item's index picks the
 * option; the row's value field shows its title and the row's callback gets the filter key and the option's key.
 */
class HandleHolder(
    private val menuItems: List<MenuItem>,
    private val options: List<TextOption>,
    private val holder: BindingViewHolder,
    private val option: FilterOption,
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val index = menuItems.indexOf(item)
        if (index < 0) return false
        val chosen = options[index]
        (holder.binding as? DatePickerFilterBinding)?.editText?.setText(chosen.title)
        holder.callback?.invoke(option.key, chosen.key)
        return true
    }
}

/** An option's menu label (the popup lists the options by it): its title. */
val TextOption.label: String
    get() = title
