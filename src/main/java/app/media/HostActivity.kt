package app.media

import org.conscrypt.Conscrypt

/**
 * The name the Conscrypt adapter gives OkHttp's `ConscryptPlatform` support check in the app's copy: Conscrypt is
 * usable from version 2.1.0 on.
 */
object HostActivity {
    @JvmStatic
    fun isAvailable(): Boolean = try {
        val version = Conscrypt.version()
        when {
            version.major() != 2 -> version.major() > 2
            version.minor() != 1 -> version.minor() > 1
            else -> version.patch() >= 0
        }
    } catch (e: NoClassDefFoundError) {
        false
    } catch (e: NoSuchMethodError) {
        false
    }
}
