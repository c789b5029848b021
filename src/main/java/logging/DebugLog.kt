package logging

import android.util.Log

/** A debug log line (camera's Logger.d). */
object DebugLog {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
