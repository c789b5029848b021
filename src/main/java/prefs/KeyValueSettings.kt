package prefs

/** multiplatform-settings' key-value settings (the supabase session store's backing settings). */
typealias KeyValueSettings = com.russhwolf.settings.Settings
