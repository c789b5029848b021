package com.google.android.gms.internal.measurement

import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.compose.lambdas.ScreenContentLambda
import app.ui.binding.DatePickerFilterBinding
import app.ui.handlers.BindingViewHolder
import com.mylaps.eventapp.maratoncdmxtelcel.R
import layouts.inflate

/**
 * Written new (declared nowhere): the filter list's text picker rows (FilterAdapter: FilterType.TEXT_PICKER
 * and unknown types). The row is the date picker's layout (title, read-only field, icon, clear icon); holder
 * type 5 selects FilterAdapter's option-picker bind branch, which shows the chosen option's label.
 */
object PickerViewHolders {
    @JvmStatic
    fun createTextPickerViewHolder(parent: ViewGroup, onValueChanged: ScreenContentLambda): BindingViewHolder {
        val view = parent.inflate(R.layout.item_filter_date_picker, parent, false)
        val binding = DatePickerFilterBinding(
            view as LinearLayout,
            view.findViewById<ImageView>(R.id.clear_icon_image_view),
            view.findViewById<EditText>(R.id.editText),
            view.findViewById<ImageView>(R.id.iconImageView),
            view.findViewById<LinearLayout>(R.id.titleContainer),
            view.findViewById<TextView>(R.id.titleTextView),
            0
        )
        return BindingViewHolder(binding, onValueChanged, 5)
    }
}
