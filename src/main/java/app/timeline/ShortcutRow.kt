package app.timeline

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nu.veldezo.event_core.data.model.ListShortcut

/**
 * One shortcut row (material i0_2's shortcut item, through the R8 bucket com.google.android.gms.internal.measurement
 * .b5_2.d): the shortcut's title and subtitle, a tap hands it to [onClick]; the row [ShortcutListContent] shows per
 * shortcut. Declared nowhere in the sources; written from its caller.
 */
@Composable
fun ShortcutRow(modifier: Modifier?, shortcut: ListShortcut, onClick: (Any?) -> Any?) {
    Column(
        (modifier ?: Modifier)
            .fillMaxWidth()
            .clickable { onClick(shortcut) }
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(shortcut.title.orEmpty())
        shortcut.subtitle?.let { Text(it) }
    }
}
