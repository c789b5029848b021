package trackingmap

import nu.veldezo.event_core.feature.tracking.MapViewMode
import prefs.RankingPrefs

/**
 * The tracking map's settings as the map settings sheet persists them (MapSettingsChangeListener):
 * the chosen view mode, in the app's default preferences. Declared nowhere in the sources; written
 * from that caller.
 */
class MapPreferences {

    fun saveViewMode(mode: MapViewMode) {
        RankingPrefs.defaultPreferences.edit().putString(KEY_VIEW_MODE, mode.name).apply()
    }

    /** The view mode saved last, null when none is. */
    fun viewMode(): MapViewMode? =
        RankingPrefs.defaultPreferences.getString(KEY_VIEW_MODE, null)?.let { name -> MapViewMode.values().firstOrNull { it.name == name } }

    private companion object {
        const val KEY_VIEW_MODE = "map_view_mode"
    }
}
