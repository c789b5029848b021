package logging

import android.util.Log

/** The camera code's log. */
object CameraLog {
    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}
