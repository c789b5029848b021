package nu.veldezo.event_core.data.model

import androidx.appcompat.app.AppCompatDelegate
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * nameRes is the string resource for the settings label, and setting is the matching
 * AppCompatDelegate night mode constant.
 */
enum class AppAppearance(
    val nameRes: Int,
    val setting: Int
) {
    SYSTEM(R.string.settings_appearance_system, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    DARK(R.string.settings_appearance_dark, AppCompatDelegate.MODE_NIGHT_YES),
    LIGHT(R.string.settings_appearance_light, AppCompatDelegate.MODE_NIGHT_NO);

    /** [nameRes] under its getter's name, as the settings' appearance row sets it (`setText(it.getNameRes())`). */
    @JvmName("nameResValue")
    fun getNameRes(): Int = nameRes
}
