package textinput

import android.text.TextWatcher
import android.widget.TextView
import androidx.core.widget.doOnTextChanged

/** Tells [action] the field's text (as a String) on every change; returns the watcher it added. */
fun TextView.onTextChanged(action: (Any?) -> Any?): TextWatcher =
    doOnTextChanged { text, _, _, _ -> action(text?.toString() ?: "") }
