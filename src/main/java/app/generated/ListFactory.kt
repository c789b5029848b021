package app.generated

import android.app.DatePickerDialog
import android.content.Context
import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment
import java.time.LocalDate

/**
 * Written new: the date-of-birth screen's picker, as DateOfBirthClickListener opens it.
 */
object ListFactory {

    /**
     * Opens a date picker on the given date; the chosen date becomes the screen's date of birth (the profile view
     * model's dateOfBirth, which the date field shows). No date after today can be chosen.
     */
    fun showDatePicker(context: Context, fragment: SettingsEditProfileDateOfBirthFragment, date: LocalDate) {
        val dialog = DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                // DatePicker months run from 0; LocalDate's from 1.
                fragment.viewModel.dateOfBirth.value = LocalDate.of(year, month + 1, dayOfMonth)
            },
            date.year,
            date.monthValue - 1,
            date.dayOfMonth,
        )
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }
}
