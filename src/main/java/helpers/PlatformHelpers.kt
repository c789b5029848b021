package helpers

import android.os.Looper
import com.russhwolf.settings.Settings

/**
 * Platform helpers the merged holder calls: multiplatform-settings' default (no-arg) settings, as
 * supabase-kt's settings session manager creates them, and CameraX's main-thread check.
 */
object PlatformHelpers {
    @JvmStatic
    fun createDefaultSettings(): Settings = Settings()

    @JvmStatic
    fun isMainThread(): Boolean = Looper.getMainLooper().thread === Thread.currentThread()
}
