package formatting

import java.time.Duration

/**
 * The countdown's duration text (merged coroutine task 2 of androidx.lifecycle.c1_2): minutes and seconds as
 * "m:ss", with the hours in front ("h:mm:ss") when [withHours] is set or the duration reaches an hour, and the
 * days in front ("d:hh:mm:ss") when [withDays] is set. Written from its caller.
 */
object DurationFormatter {
    @JvmStatic
    fun format(duration: Duration, withHours: Boolean = false, withDays: Boolean = false): String {
        val seconds = duration.seconds
        val days = seconds / 86400
        val hours = if (withDays) seconds / 3600 % 24 else seconds / 3600
        val minutes = seconds / 60 % 60
        val rest = seconds % 60
        return when {
            withDays -> "%d:%02d:%02d:%02d".format(days, hours, minutes, rest)
            withHours || hours > 0 -> "%d:%02d:%02d".format(hours, minutes, rest)
            else -> "%d:%02d".format(minutes, rest)
        }
    }

    /** format(duration, withHours, withDays) as compiled code calls it: [unused] and [mask] are the default-argument slots. */
    @JvmStatic
    fun formatDefault(duration: Duration, withHours: Boolean, withDays: Boolean, unused: Any?, mask: Int): String =
        format(duration, withHours, withDays)
}
