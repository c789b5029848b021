package app.util9

import java.time.LocalDate

/**
 * The decompiled callers (ui.widgets.OverlayPanel, DatePickerListener) name the file facade of CommonUtilsKt.kt as
 * `CommonUtils`; this object forwards those calls to its top-level functions.
 */
object CommonUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = app.util9.dpToPx(dp)

    @JvmStatic
    fun formatLocalDate(localDate: LocalDate): String = app.util9.formatLocalDate(localDate)
}
