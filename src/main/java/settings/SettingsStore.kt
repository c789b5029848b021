package settings

/**
 * The account library's build settings (written from its callers, declared nowhere in the tree):
 * made once by EventApplication and bound in Koin as a single; HeaderInterceptor sends its version
 * code and name with every request, the account screens (RegisterActivity, AuthRepository) get it
 * from Koin. The version is the one the manifest declares.
 */
class SettingsStore {
    val versionCode: Int = 1

    val versionName: String = "1.0"
}
