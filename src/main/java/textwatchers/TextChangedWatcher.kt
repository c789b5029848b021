package textwatchers

import android.text.Editable
import android.text.TextWatcher

/** A text watcher that hands the field's text to [afterTextChanged] after each change. */
class TextChangedWatcher(private val afterTextChanged: (Editable?) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) = afterTextChanged.invoke(s)
}
