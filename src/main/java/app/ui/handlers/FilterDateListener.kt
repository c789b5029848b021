/*
 * Turns a date picked in a DatePickerDialog into a filter value. It writes the date in short
 * localized form into the row's field, then sends the option key and that day's UTC midnight as
 * epoch seconds through the row callback.
 */
package app.ui.handlers

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.ui.binding.DatePickerFilterBinding
import app.ui.util.formatLocalDate
import java.time.ZoneOffset
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.TimeZone
import nu.veldezo.event_core.data.model.FilterOption

class FilterDateListener(
    val holder: BindingViewHolder,
    val option: FilterOption,
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Sets year, month and day together; the month is zero-based in both DatePicker and
        // Calendar, and the time of day is whatever getInstance captured.
        calendar[year, month] = dayOfMonth
        // The picked date is read and sent in UTC.
        val selectedDate = calendar.time.toInstant().atZone(ZoneOffset.UTC).toLocalDate()
        // Taken at UTC midnight, the value is always a whole multiple of 86400 seconds.
        val epochSeconds = selectedDate.atStartOfDay().atZone(ZoneOffset.UTC).toEpochSecond()
        (holder.binding as DatePickerFilterBinding).editText.setText(
            selectedDate.formatLocalDate(FormatStyle.SHORT))

        // Sent as a string, and callback!! throws when the holder has no callback.
        holder.callback!!.invoke(option.key, epochSeconds.toString())
    }
}
