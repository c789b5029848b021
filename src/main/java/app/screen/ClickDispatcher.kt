/*
 * Handles clicks for a CountryListHolder in one of two modes. Mode 0 builds a popup anchored at
 * the text field, with one item per country in the holder's list order, and hands the created
 * items to PopupMenuItemListener; any other mode sends null to the holder's callback.
 */
package app.screen

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import app.text.TextResolver

class ClickDispatcher(
    val owner: CountryListHolder,
    val mode: Int,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val binding = owner.binding
                val context = binding.rootLayout.context

                // The items are kept in creation order, so an item's position in this list matches
                // the country's position in owner.countries.
                val menuItems = mutableListOf<MenuItem>()
                val popup = PopupMenu(context, binding.inputEditText)
                for (country in owner.countries) {
                    val item = popup.menu.add(TextResolver.resolve(context, country.getLabel()))
                    menuItems.add(item)
                }
                val dispatcher = PopupMenuItemListener(menuItems, owner)
                popup.setOnMenuItemClickListener(dispatcher)
                popup.show()
            }
            else -> {
                owner.callback.invoke(null)
            }
        }
    }
}
