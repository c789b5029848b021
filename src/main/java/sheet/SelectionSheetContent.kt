package sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.Selection

/**
 * A sheet's pick-one list (SheetContent.content): one row per item (its text), the [selection]'s item marked; a tap
 * hands the item to [onSelect] and then closes the sheet through [onDismiss].
 */
@Composable
fun SelectionSheetContent(items: List<*>, selection: Selection, onSelect: (Any?) -> Any?, onDismiss: () -> Any?) {
    for (item in items) {
        val pick = {
            onSelect(item)
            onDismiss()
            Unit
        }
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = pick).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = item == selection.selected, onClick = pick)
            Text(item.toString(), modifier = Modifier.padding(start = 8.dp))
        }
    }
}
