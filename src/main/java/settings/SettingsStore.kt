package settings

import config.ConfigBridge

/** The settings the account screens' HTTP headers send: the app build's version (ConfigBridge). */
class SettingsStore {
    val versionCode: Int = ConfigBridge().versionCode

    val versionName: String = ConfigBridge().versionName
}
