package app.settings

import nu.veldezo.event_core.data.model.UnitTemperature
import prefs.RankingPrefs

/** The temperature unit the user chose in the settings (Celsius unless set). */
fun currentTemperatureUnit(): UnitTemperature = RankingPrefs.getTemperatureUnit()
