package textinput

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged

/** Calls [afterTextChanged] with the text after each change of the field; the watcher is returned. */
fun TextView.addTextChangedListener(afterTextChanged: (Editable?) -> Unit): TextWatcher =
    doAfterTextChanged(afterTextChanged)
