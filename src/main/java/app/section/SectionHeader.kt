package app.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Written new (ComposeContentLambda's default kind calls SectionHeader.render; declared nowhere in the sources):
 * a section's title; a tap runs onClick.
 */
object SectionHeader {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier, text: String, onClick: () -> Unit) {
        Text(text, modifier.clickable(onClick = onClick).padding(vertical = 8.dp), style = MaterialTheme.typography.h6)
    }
}
