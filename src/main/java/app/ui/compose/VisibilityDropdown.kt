package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.event.model.DropdownItemWithIcon
import nu.veldezo.event_core.data.model.MessageVisibility

/** Written from its callers: the entries a FilterDropdown offers, in the order shown. */
class ScreenState<T>(val items: List<T>)

/**
 * Written from its callers (the cheer message screen's visibility picker): a chooser dropdown over message
 * visibilities. content is the anchor row; a tap opens the menu, each entry shows the visibility's icon and title,
 * and choosing one reports the visibility itself.
 */
@Composable
fun FilterDropdown(
    modifier: Modifier,
    state: ScreenState<MessageVisibility>,
    onSelected: (MessageVisibility) -> Unit,
    selectedIndex: Int,
    content: @Composable RowScope.() -> Unit,
) {
    val options = ChooserOptions(state.items.map { DropdownItemWithIcon(stringResource(it.titleRes), it.iconRes) })
    chooserDropdown(modifier, options, { index -> onSelected(state.items[index]) }, selectedIndex, content)
}

/** Written from its callers: the dropdown's anchor label, the visibility's icon and title. */
@Composable
fun LabelContent(visibility: MessageVisibility) {
    Icon(painter = painterResource(visibility.iconRes), contentDescription = null, modifier = Modifier.size(16.dp))
    Text(text = stringResource(visibility.titleRes))
}
