package util

import android.util.Log

/** The chat's log of errors it recovers from (Android's log, tag "Close"). */
object AppLogger {

    private const val TAG = "Close"

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }
}
