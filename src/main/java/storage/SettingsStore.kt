package storage

import com.russhwolf.settings.Settings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Settings read and written on their own [dispatcher] (multiplatform-settings' suspend wrapper, whose
 * dispatcher the supabase session store switches to around each read and write).
 */
class SettingsStore(
    private val settings: Settings,
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    fun getString(key: String): String? = settings.getStringOrNull(key)

    fun putString(key: String, value: String) = settings.putString(key, value)
}
