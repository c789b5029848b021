package app.ui.handlers

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.MaterialDatePicker
import nu.veldezo.event_core.data.model.FilterOption

/**
 * The date filter row's clicks (declared nowhere in the sources; written from FilterAdapter): kind 0
 * (the field) opens a date picker and reports the chosen day as epoch milliseconds in a string,
 * the form the row's value takes; kind 1 (the clear icon) clears the filter.
 */
class DateFieldListener(
    val holder: BindingViewHolder,
    val filter: FilterOption,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = view.context as? FragmentActivity ?: return
                val picker = MaterialDatePicker.Builder.datePicker().build()
                picker.addOnPositiveButtonClickListener { millis ->
                    holder.callback?.invoke(filter.key, millis.toString())
                }
                picker.show(activity.supportFragmentManager, "filter_date_picker")
            }
            else -> holder.callback?.invoke(filter.key, null)
        }
    }
}
