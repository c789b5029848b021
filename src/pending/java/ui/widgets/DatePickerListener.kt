/*
 * Keeps the dialog state's selected date and its label in step with the picker. Each change builds
 * a LocalDate, stores it in the state and writes its formatted form into the date label.
 */
package ui.widgets

import android.widget.DatePicker
import android.widget.TextView
import dialogs.CanvasLayerScope
import java.time.LocalDate
import app.util9.CommonUtils
import app.viewbinding.LinearBinding

class DatePickerListener(
    @JvmField val state: CanvasLayerScope,
) : DatePicker.OnDateChangedListener {
    override fun onDateChanged(
        datePicker: DatePicker,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
    ) {
        // The picker's month is zero-based.
        val selected = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
        state.selectedDate = selected
        // The cast assumes the state's binding is a LinearBinding; otherwise it throws
        // ClassCastException.
        val binding = state.binding as LinearBinding
        (binding.dateLabel as TextView).setText(CommonUtils.formatLocalDate(selected))
    }
}
