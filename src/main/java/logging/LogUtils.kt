package logging

import android.util.Log

/**
 * CameraX's tagged log (camera-core's Logger.d / Logger.w) under the name the inlined camera presence monitor
 * (chat.shop.purchase.StatusObserver) calls: debug and warning lines with a tag.
 */
object LogUtils {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
