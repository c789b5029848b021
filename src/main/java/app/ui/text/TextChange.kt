package app.ui.text

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/** Calls [listener] with the field's text after each change; a missing field (null) listens to nothing. */
fun EditText?.addTextChangeListener(listener: (String) -> Unit) {
    this?.doAfterTextChanged { listener(it?.toString().orEmpty()) }
}
