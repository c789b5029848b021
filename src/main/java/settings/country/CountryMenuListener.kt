/*
 * Serves the country edit fragment as both its window insets listener and its popup menu click
 * listener. Insets become margins on the content view. Menu clicks map an item id back to an entry
 * of fragment.countries and feed it to the view model.
 */
package settings.country

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.updateLayoutParams
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment
import app.viewparent.OnApplyWindowInsetsListener
import app.viewparent.WindowInsetsCompat

// Applies window insets as content margins and handles country menu selections
class CountryMenuListener(val fragment: SettingsEditProfileCountryFragment) : OnApplyWindowInsetsListener, PopupMenu.OnMenuItemClickListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        fragment.binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Insets of type mask 519 become the content's margins
            val barInsets = insets.getInsets(519)
            leftMargin = barInsets.left
            rightMargin = barInsets.right
            // Only left, right and top are set; the bottom margin is left untouched.
            topMargin = barInsets.top
        }
        // The insets are returned unchanged, so they are not consumed here.
        return insets
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // itemId is the index given to the menu item by CountryClickListener.
        fragment.viewModel.countrySource.k(fragment.countries[item.itemId])
        // Returning true marks the click as handled.
        return true
    }
}
