package nu.veldezo.event_core.feature.settings.units

import androidx.core.content.edit
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import prefs.RankingPrefs
import units.UnitOption

/** The app's current settings, as the units screen writes the user's choice (declared nowhere; written from SettingsUnitsFragment). */
object Current {
    val appSettings = CurrentAppSettings
}

/** The settings the units screen changes: the unit option chosen last. */
object CurrentAppSettings {
    /**
     * Setting an option stores its unit by name under the preference of its kind ("unit_speed", "unit_distance",
     * otherwise "unit_temperature"), where RankingPrefs reads the current units.
     */
    var unitSystem: UnitOption? = null
        set(value) {
            field = value
            val unit = value?.value as? Enum<*> ?: return
            val key = when (unit) {
                is UnitSpeed -> "unit_speed"
                is UnitDistance -> "unit_distance"
                else -> "unit_temperature"
            }
            RankingPrefs.defaultPreferences.edit { putString(key, unit.name) }
        }
}
