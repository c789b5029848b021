/*
 * Handles clicks on the registration screen according to kind. Kind 0 finishes the host activity
 * and kind 1 asks the view model to register. Any other kind opens a themed date picker for the
 * date of birth.
 */
package app.register.listeners

import android.app.DatePickerDialog
import android.os.Build
import android.view.ContextThemeWrapper
import android.view.View
import app.dates.parseDate
import app.util9.hideKeyboard
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.sportid.register.MaterialRegisterFragment
import java.util.Calendar
import java.util.Date

class MaterialRegisterClickListener(
    private val fragment: MaterialRegisterFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // activity is null when the fragment is detached, and then nothing happens.
                fragment.activity?.finish()
            }

            1 -> {
                fragment.viewModel.register()
            }

            else -> {
                fragment.hideKeyboard(view)
                val context = fragment.requireContext()
                val dateOfBirth = fragment.viewModel.dateOfBirthState.value
                // The picker starts at the stored date of birth. When that is null or parseDate
                // yields null, it starts at today.
                val date = dateOfBirth?.let { parseDate(it) } ?: Date()
                // Callback of kind 4, invoked only when the dialog is cancelled without a date.
                val onCancel = RegisterFragmentCallback(fragment, 4)
                val calendar = Calendar.getInstance()
                // calendar first reads the current moment into now, then is reset to the starting
                // date so the year, month and day below come from that date.
                calendar.time = Date()
                val now = calendar.time
                calendar.time = date
                // The result of this check is not used
                Build.MANUFACTURER.equals("samsung", true)
                val wrapper = ContextThemeWrapper(context, R.style.Theme_Veldezo_DatePicker)
                // The fragment is passed as the OnDateSetListener, so a chosen date is delivered
                // to it.
                val dialog = DatePickerDialog(
                    wrapper,
                    fragment,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                // Caps the picker at the moment the dialog opened, so a future date of birth
                // cannot be chosen.
                dialog.datePicker.maxDate = now.time
                dialog.setOnCancelListener { onCancel.invoke() }
                dialog.show()
            }
        }
    }
}
