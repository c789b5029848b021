package app.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Written new (ToggleRow's body, declared nowhere in the sources): a full-width row that toggles what its owner
 * shows; a tap calls onClick (the owner flips its state), the arrow marks it as expandable.
 */
@Composable
fun ToggleRowContent(modifier: Modifier, onClick: (() -> Any?)?) {
    Row(
        modifier.fillMaxWidth().clickable(enabled = onClick != null) { onClick?.invoke() },
        horizontalArrangement = Arrangement.Center,
    ) {
        Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
    }
}
