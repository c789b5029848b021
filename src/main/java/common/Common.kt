package common

import android.content.Context
import android.text.format.DateUtils
import java.time.ZonedDateTime

/**
 * Written new (declared nowhere; written from its caller, the news list's composables in
 * androidx.compose.material.i0_2): shared helpers of the list screens. Only what the callers use is written
 * (the top bar, Common.TopBar, is still to write: its state is a Flow whose values nothing names).
 */
object Common {
    /** A news item's date as the list shows it: the date in the device's locale, month abbreviated. */
    @JvmStatic
    fun formatDate(date: ZonedDateTime, context: Context): String =
        DateUtils.formatDateTime(
            context, date.toInstant().toEpochMilli(), DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH,
        )
}
