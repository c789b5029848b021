package settings

import com.russhwolf.settings.Settings
import storage.SettingsStore

/** The session store over the given settings (multiplatform-settings' toSuspendSettings, on IO). */
object SettingsStores {
    @JvmStatic
    fun create(settings: Settings): SettingsStore = SettingsStore(settings)
}
