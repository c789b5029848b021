package shortcuts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nu.veldezo.event_core.data.model.Shortcut

/**
 * Written new (declared nowhere; written from its caller, material i0_2 kind 22, which nothing in the sources
 * builds): the state of one shortcut card is the shortcut itself.
 */
typealias ShortcutState = Shortcut

/** One shortcut card (ve.g_2.c): its name and subtitle; a tap hands the shortcut to [onClick]. */
@Composable
fun ShortcutCard(modifier: Modifier?, state: ShortcutState, onClick: (Any?) -> Unit) {
    Card((modifier ?: Modifier).fillMaxWidth().clickable { onClick(state) }) {
        Column(Modifier.padding(16.dp)) {
            Text(state.name, style = MaterialTheme.typography.titleMedium)
            Text(state.subtitle, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
