package records

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A labelled one-line text input over the full width (LabeledInput.input, the personal-records page): shows [value],
 * hands each edit to [onValueChange]. A null [modifier] is the plain Modifier.
 */
@Composable
fun LabeledInputField(modifier: Modifier?, label: String, value: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        label = { Text(label) },
        singleLine = true,
    )
}
