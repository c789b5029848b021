/*
 * Renders the fan hub screen from the latest value the ticker flow emits, treating "no state yet"
 * and "state still loading" alike as loading. The close button, name and start number sit above
 * everything else; the tabs and their bodies appear only once the screen state has loaded. The
 * cheers tab collects the paged messages and lists them; a tap focuses a cheer, and its actions
 * show when the state's focusedMessage matches it. Every user action leaves through a callback,
 * and nothing here changes the state itself.
 */
package extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.flow2.TickerFlow
import app.mibenix.MibenixScreenUiState
import app.mibenix.MibenixUiState
import app.mibenix.MessageModel
import app.mibenix.tabs
import app.mibenix.ActionButton
import androidx.compose.material3.Button
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalContext
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.MessageVisibility
import nu.veldezo.event_core.feature.mibenix.MibenixTab
import nu.veldezo.event_core.feature.mibenix.cheers.CheerMessageAction

/**
 * Written new: the Mibenix (fan hub) screen's content as MibenixFragment shows it: the state the view
 * model's [tickerFlow] emits (MibenixUiState), a close button, the participant's name and start number, pull to
 * refresh ([onRefresh]) and a progress bar while loading; the tabs ([onTabClick]), and on the cheers tab the
 * send-cheer button ([onSendCheer]) and, without Plus, the unlock ([onUnlockPlus]) over the participant's cheers (the view
 * model's paged messages, loaded as shown): a touch on a cheer its owner may change focuses it ([onMessageFocus]) and shows
 * its actions (make private/public, delete: [onMessageAction], run on the focused message);
 * on the about tab the participant (name, start number, race distance, as ScreenLambda kind 5 hands them to the
 * sources' MibenixScreen) and its send-cheer button ([onAboutSendCheer]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FanhubContent(
    tickerFlow: TickerFlow,
    onRefresh: () -> Unit,
    onClose: () -> Unit,
    onTabClick: (MibenixTab) -> Unit = {},
    onSendCheer: () -> Unit = {},
    onAboutSendCheer: () -> Unit = {},
    onMessageFocus: (MessageModel?) -> Unit = {},
    onMessageAction: (CheerMessageAction) -> Unit = {},
    onUnlockPlus: () -> Unit = {},
) {
    // Starts at null, so the screen counts as loading until the first emission; a value that is
    // not a MibenixUiState also leaves screen null.
    val state by tickerFlow.collectAsState(initial = null)
    val screen: MibenixScreenUiState? = (state as? MibenixUiState)?.screen
    // Example: a null screen gives true, and so does a screen with isLoading set; either one hides
    // the tabs and shows both indicators.
    val loading = screen == null || screen.isLoading
    // isRefreshing follows loading, so the pull indicator also shows during the first load, not
    // only after onRefresh.
    PullToRefreshBox(isRefreshing = loading, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
                // Shows "-" until there is a screen with a participant.
                Text(screen?.participant?.fullName ?: "-", fontWeight = FontWeight.Bold)
            }
            // The start number row is left out when there is none.
            screen?.participant?.startNumber?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
            if (loading) LinearProgressIndicator(Modifier.fillMaxWidth().padding(16.dp))
            // While a refresh is loading, the tabs and tab bodies are hidden, not just overlaid.
            if (screen != null && !screen.isLoading) {
                // The tab row hands back an untyped value, and the cast expects a MibenixTab.
                tabs(screen.selectedMibenixTab, { onTabClick(it as MibenixTab) }, Modifier.fillMaxWidth())
                if (screen.selectedMibenixTab == MibenixTab.CHEERS) {
                    Button(onClick = onSendCheer, modifier = Modifier.padding(16.dp)) { Text(stringResource(R.string.send_cheer)) }
                    // The unlock button sits above the cheers, which are listed with or without
                    // Plus.
                    if (!screen.hasPlusSubscription) {
                        Button(onClick = onUnlockPlus, modifier = Modifier.padding(horizontal = 16.dp)) { Text(stringResource(R.string.label_unlock_plus)) }
                    }
                    @Suppress("UNCHECKED_CAST")
                    val cheers = (screen.messages as Flow<PagingData<MessageModel>>).collectAsLazyPagingItems()
                    for (index in 0 until cheers.itemCount) {
                        // Reading an index through LazyPagingItems can trigger loading more pages;
                        // null placeholder entries are skipped.
                        val cheer = cheers[index] ?: continue
                        // Only cheers that can be deleted or have their visibility changed are
                        // clickable and can show actions.
                        val owned = cheer.canDelete || cheer.canChangeVisibility
                        Column(Modifier.fillMaxWidth().then(if (owned) Modifier.clickable { onMessageFocus(cheer) } else Modifier).padding(horizontal = 16.dp, vertical = 8.dp)) {
                            Text(cheer.author, fontWeight = FontWeight.Bold)
                            Text(cheer.message)
                        }
                        // Only one cheer shows actions at a time: the one whose id matches the
                        // focused message.
                        if (owned && screen.focusedMessage?.id == cheer.id) {
                            Column(Modifier.padding(horizontal = 16.dp)) {
                                // DELETE stays only when canDelete holds, and every other action
                                // only when canChangeVisibility holds. Example: canDelete true and
                                // canChangeVisibility false leaves just DELETE.
                                CheerMessageAction.entries.filter { if (it == CheerMessageAction.DELETE) cheer.canDelete else cheer.canChangeVisibility }.forEach { action ->
                                    val checked = action.checkedTitleRes != null && cheer.visibility == MessageVisibility.PRIVATE
                                    // onMessageAction receives only the action, not the cheer; the
                                    // caller applies it to the message it holds as focused.
                                    ActionButton(if (checked) action.checkedTitleRes!! else action.titleRes, action.icon, true, false) { onMessageAction(action) }
                                }
                            }
                        }
                    }
                }
                // Checked separately from the cheers tab, so this body shows only when ABOUT is
                // the selected tab.
                if (screen.selectedMibenixTab == MibenixTab.ABOUT) {
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        Text(screen.participant?.fullName ?: "-", fontWeight = FontWeight.Bold)
                        screen.participant?.startNumber?.let { Text(it) }
                        // The distance line appears only when there is a participant.
                        screen.participant?.let { Text(it.formatDistance(LocalContext.current, 1)) }
                        Button(onClick = onAboutSendCheer, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.send_cheer)) }
                    }
                }
            }
        }
    }
}
