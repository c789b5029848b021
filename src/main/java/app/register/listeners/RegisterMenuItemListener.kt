/*
 * Applies a popup menu choice to the registration view model. The item's itemId indexes countries
 * for kind 0 or genders for any other kind. The picked value is stored in savedStateHandle, and
 * returning true marks the click as consumed.
 */
package app.register.listeners

import android.view.MenuItem
import android.widget.PopupMenu
import nu.veldezo.sportid.register.MaterialRegisterFragment

class RegisterMenuItemListener(
    private val fragment: MaterialRegisterFragment,
    private val kind: Int
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                // itemId must be a valid index: itemId 2 stores countries[2].code, while an
                // out-of-range id throws.
                val code = fragment.viewModel.countries[menuItem.itemId].code
                viewModel.savedStateHandle["country"] = code
                return true
            }

            else -> {
                val viewModel = fragment.viewModel
                val gender = fragment.viewModel.genders[menuItem.itemId]
                viewModel.savedStateHandle["gender"] = gender
                return true
            }
        }
    }
}
