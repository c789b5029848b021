package clickable

import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier

/**
 * d0_2 kind 11's modifier factory: foundation's combinedClickable with a long click and a click.
 * Written from its caller.
 */
object ClickableModifiers {
    fun combinedClickable(modifier: Modifier, onLongClick: () -> Any?, onClick: () -> Unit): Modifier =
        modifier.combinedClickable(onLongClick = { onLongClick() }, onClick = onClick)
}
