/*
 * Serves the gender settings fragment in two roles: it offsets the content by the system-bar
 * insets, and it stores the gender picked from the popup menu in the view model.
 */
package app.gender

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment

class GenderFragmentListener(val fragment: SettingsEditProfileGenderFragment) :
    OnApplyWindowInsetsListener,
    PopupMenu.OnMenuItemClickListener {

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Keep the content clear of the system bars
        val bars = insets.getInsets(519)
        // Only the left, right and top margins change; the bottom margin keeps its layout value.
        fragment.getBinding().content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = bars.left
            rightMargin = bars.right
            topMargin = bars.top
        }
        return insets
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // itemId is the index given when the menu was built, so it maps straight back into
        // fragment.genders.
        fragment.viewModel.selectedGender.value = fragment.genders[item.itemId]
        return true
    }
}
