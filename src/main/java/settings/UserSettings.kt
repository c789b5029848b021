package settings

import app.settings.currentTemperatureUnit

/** The user's unit settings, as the forecast content reads them. */
object UserSettings {
    /** The temperature unit the user chose. */
    fun temperatureUnit() = currentTemperatureUnit()
}
