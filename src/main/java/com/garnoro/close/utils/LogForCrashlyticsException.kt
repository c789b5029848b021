package com.garnoro.close.utils

import android.util.Log

/**
 * An exception that is created only to be reported: creating one logs its message (and cause) as a
 * non-fatal error. It is not thrown.
 */
class LogForCrashlyticsException(message: String, cause: Throwable? = null) : Exception(message, cause) {
    init {
        Log.e(TAG, message, cause)
    }

    companion object {
        private const val TAG = "LogForCrashlytics"
    }
}
