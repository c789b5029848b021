package app.newsletter

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

/**
 * The newsletter sheet's description, with its bold parts already styled by NewsletterCallback.
 */
@Composable
fun NewsletterDescriptionContent(text: AnnotatedString) {
    Text(text = text, style = MaterialTheme.typography.bodyMedium)
}
