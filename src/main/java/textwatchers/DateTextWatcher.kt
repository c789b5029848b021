package textwatchers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import filterholders.DateRangeHolder

/**
 * The text watchers of the filter rows as one R8-merged class (declared nowhere in the sources; written from
 * EventFilterAdapter): kind 1 watches the date section's custom range field, which shows its search icon and no
 * clear icon once it is emptied.
 */
class DateTextWatcher(val kind: Int, val target: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val holder = target as? DateRangeHolder ?: return
        if (s.isNullOrEmpty()) {
            holder.binding.iconImageView.visibility = View.VISIBLE
            holder.binding.clearIconImageView.visibility = View.GONE
        }
    }
}
