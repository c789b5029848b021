/*
 * Handles two jobs for the appearance settings screen: applying a choice from the popup menu and
 * fitting the content to the window insets. A chosen item's setting is stored under
 * "dark_mode_setting" and applied as night mode. It is then pushed to the view model so the screen
 * shows it, and true marks the click as handled.
 */
package app.settings.appearance

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.edit
import androidx.core.view.updateLayoutParams
import insets.InsetsApplyListener
import insets.WindowInsetsSnapshot
import nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceFragment
import prefs.RankingPrefs
import ui.ImageService

class AppearanceMenuItemListener(
    private val fragment: SettingsAppearanceFragment
): InsetsApplyListener, PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val viewModel = fragment.viewModel

        // itemId is the index given when the menu was built, so an id outside appearances throws.
        val selection = fragment.appearances[item.itemId]
        RankingPrefs.defaultPreferences.edit {
            putInt("dark_mode_setting", selection.setting)
        }
        ImageService.applyNightMode(selection.setting)
        viewModel.appearanceMode.value = selection

        return true
    }

    override fun applyInsets(
        view: View,
        insets: WindowInsetsSnapshot
    ): WindowInsetsSnapshot {
        // 519: inset type mask for the bars around the content
        val systemBars = insets.getInsets(519)
        // Only the left, right and top margins follow the bars; the bottom is left as it is.
        fragment.binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = systemBars.left
            rightMargin = systemBars.right
            topMargin = systemBars.top
        }
        // The insets go back unchanged, so later listeners still receive all of them.
        return insets
    }
}
