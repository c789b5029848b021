package items

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable

/** Written new (ItemComposables.ActionItem's body): the top bar's action button (a "more" icon) calling onClick. */
@Composable
fun ActionItemContent(onClick: (() -> Any?)?) {
    IconButton(onClick = { onClick?.invoke() }) {
        Icon(Icons.Filled.MoreVert, contentDescription = null)
    }
}
