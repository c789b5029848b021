package nu.veldezo.event_core.feature.settings.appearance

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.fragment.app.findFragment
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.AppAppearance
import prefs.RankingPrefs

/**
 * A row of the appearance list (written from SettingsAppearanceFragment, its only caller): the appearance's name and
 * a check mark when it is the selected one. A tap stores the choice, applies it as the night mode and shows it as
 * selected, as the appearance menu does (AppearanceMenuItemListener).
 */
class SettingsAppearanceListItem(
    val appearance: AppAppearance,
    val checked: Boolean,
) : ArrayRecyclerItem {
    override val layoutRes: Int get() = R.layout.item_settings_unit

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.title).setText(appearance.nameRes)
        view.findViewById<ImageView>(R.id.check).isVisible = checked
        view.setOnClickListener {
            RankingPrefs.defaultPreferences.edit {
                putInt("dark_mode_setting", appearance.setting)
            }
            AppCompatDelegate.setDefaultNightMode(appearance.setting)
            it.findFragment<SettingsAppearanceFragment>().viewModel.appearanceMode.value = appearance
        }
    }
}
