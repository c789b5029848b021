package fanhubtabs

import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nu.veldezo.event_core.feature.mibenix.MibenixTab

/**
 * The fan hub's tab row items (app.tracking.ContentLambda kind 19): one material3 Tab per MibenixTab with its
 * label, its leading icon where it has one, and the selection indicator below a selected tab. A click hands the
 * tab to [onSelect]. Declared nowhere in the sources; written from its caller.
 */
@Composable
fun MibenixTabItem(
    tab: MibenixTab,
    selected: Boolean,
    onSelect: (Any?) -> Any?,
    label: @Composable () -> Unit,
    indicator: @Composable () -> Unit,
) {
    Tab(
        selected = selected,
        onClick = { onSelect(tab) },
        text = {
            label()
            if (selected) indicator()
        },
        icon = tab.leadingIcon?.let { icon -> { Icon(painterResource(icon), contentDescription = null) } },
    )
}

/** A tab's label: its title (listeners.TabLabel kind 25). */
@Composable
fun MibenixTabLabel(tab: MibenixTab) {
    Text(stringResource(tab.titleResId))
}

/** The selected tab's indicator: a bullet under its label. */
val mibenixTabIndicator: @Composable () -> Unit = { Text("•") }
