package app.util

/** media3's time conversions under the name app.analytics.ValueMap (BasePlayer's copy) calls them by. */
object TimeUtil {
    /** Microseconds to milliseconds; C.TIME_UNSET and C.TIME_END_OF_SOURCE pass unchanged (media3 Util.usToMs). */
    @JvmStatic
    fun usToMs(timeUs: Long): Long = androidx.media3.common.util.Util.usToMs(timeUs)
}
