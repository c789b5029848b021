package com.garnoro.close.api.base

import android.util.Log

/**
 * Kind of an API failure, with the log level at which it is reported: WARN and ERROR failures are
 * reported, an offline device is not.
 */
enum class ApiFailureType(val logLevel: Int) {
    INTERNET_OFFLINE(Log.INFO),
    HTTP_ERROR(Log.WARN),
    EMPTY_RESPONSE(Log.WARN),
    DESERIALIZATION_FAILURE(Log.ERROR),
    UNKNOWN(Log.ERROR),
}
