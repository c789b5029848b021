package app.compare2

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import nu.veldezo.event_core.data.model.SearchWidgetState

/**
 * The compare-with screen's top bar (declared nowhere; written from CompareWith's call): closed, it shows the title
 * and a search button ([onQueryAction] opens the search); opened, a search field bound to [query] / [onQueryChange]
 * with a close button ([onDismiss]). [onFilter] has no control here (the caller passes an empty action).
 */
@Composable
fun SearchTopBar(
    modifier: Modifier,
    searchWidgetState: SearchWidgetState,
    query: String,
    onQueryChange: (String) -> Unit,
    onQueryAction: () -> Unit,
    onFilter: () -> Unit,
    onDismiss: () -> Unit,
    title: String,
    titleColor: Color,
    iconColor: Color,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        when (searchWidgetState) {
            SearchWidgetState.CLOSED -> {
                Text(text = title, color = titleColor, modifier = Modifier.weight(1f))
                IconButton(onClick = onQueryAction) {
                    Icon(Icons.Default.Search, contentDescription = null, tint = iconColor)
                }
            }
            SearchWidgetState.OPENED -> {
                TextField(value = query, onValueChange = onQueryChange, singleLine = true, modifier = Modifier.weight(1f))
                IconButton(onClick = onDismiss) {
                    Icon(Icons.Default.Close, contentDescription = null, tint = iconColor)
                }
            }
        }
    }
}
