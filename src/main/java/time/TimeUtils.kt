package time

import java.time.ZonedDateTime

/** The current time, in the device's zone. */
object TimeUtils {
    @JvmStatic
    fun now(): ZonedDateTime = ZonedDateTime.now()
}
