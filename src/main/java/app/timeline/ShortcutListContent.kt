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
 * The participant page's shortcut list (app.tracking.ContentLambda kinds 10, 13 and 15, through the R8 bucket
 * com.google.android.gms.internal.measurement.b5_2.c): one row per shortcut, its title and subtitle; a tap hands
 * the shortcut to [onShortcutClick] (the page's openPersonalUrl). Declared nowhere in the sources; written from
 * its callers.
 */
@Composable
fun ShortcutListContent(modifier: Modifier?, shortcuts: List<*>, onShortcutClick: (Any?) -> Any?) {
    Column(modifier ?: Modifier) {
        for (shortcut in shortcuts) {
            if (shortcut !is ListShortcut) continue
            Column(
                Modifier
                    .fillMaxWidth()
                    .clickable { onShortcutClick(shortcut) }
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                Text(shortcut.title.orEmpty())
                shortcut.subtitle?.let { Text(it) }
            }
        }
    }
}
