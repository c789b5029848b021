package media

import android.os.Build

/** The device's API level as media3's Util.SDK_INT gives it. */
object DeviceInfo {
    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT
}
