package widgets

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/**
 * Declared nowhere in the sources; written from SearchParticipantsFragment (`onTextChanged(binding.searchField) { query -> ... }`):
 * hands the field's text to [onChanged] after every edit.
 */
fun onTextChanged(field: EditText, onChanged: (String) -> Unit) {
    field.doAfterTextChanged { onChanged(it?.toString().orEmpty()) }
}
