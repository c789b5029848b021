/*
 * Serves as the click listener for the appearance settings screen, with its behaviour chosen by
 * position. 0 goes back; any other value opens a popup listing the fragment's appearances.
 */
package app.settings.appearance

import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.util9.buildRegularText
import nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceFragment

class AppearanceClickListener(
    private val fragment: SettingsAppearanceFragment,
    private val position: Int
): View.OnClickListener {

    override fun onClick(view: View) {
        when (position) {
            0 -> {
                fragment.goBack()
            }
            else -> {
                val popupMenu = PopupMenu(fragment.requireContext(), view)
                // Each item's id and order are its index in fragment.appearances, which
                // AppearanceMenuItemListener uses to look the choice up again.
                fragment.appearances.forEachIndexed { index, appearance ->
                    popupMenu.menu.add(
                        Menu.NONE,
                        index,
                        index,
                        fragment.requireContext().buildRegularText(fragment.getString(appearance.nameRes))
                    )
                }
                popupMenu.setOnMenuItemClickListener(AppearanceMenuItemListener(fragment))
                popupMenu.show()
            }
        }
    }
}
