// Declared nowhere in the sources; written from ReplayGraphContent (Java, calls SelectorComposables.showSelector).
@file:JvmName("SelectorComposables")

package selector

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * A drop-down selector: [content] draws the anchor (the selected option's label and an arrow, as the replay graph
 * passes it); a tap opens the menu of [items]' labels, and picking one calls [onSelected] with its index.
 */
@Composable
fun showSelector(items: SelectorItems, onSelected: (Int) -> Unit, content: @Composable RowScope.() -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    Row {
        TextButton(onClick = { expanded = true }, content = content)
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            items.labels.forEachIndexed { index, label ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onSelected(index)
                }) { Text(label.text) }
            }
        }
    }
}
