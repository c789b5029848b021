/*
 * Renders a full-height picker for choosing participants to compare. It shows a close button, a
 * search bar, a tab row, a pull-to-refresh participant list that loads more pages, and an add
 * button. The screen holds no data of its own: every value comes in as a parameter, and every user
 * action goes out through a callback. The only state it keeps is the list's scroll position. That
 * scroll state drives two effects: reaching the last loaded row asks for the next page, and any
 * tab change jumps the list back to the top.
 */
package app.compare2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantEvent
import nu.veldezo.event_core.data.model.ParticipantProfile
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.Positions
import nu.veldezo.event_core.data.model.SearchWidgetState
import nu.veldezo.shared.data.model.Gender
import java.time.ZonedDateTime
import app.participant.ui.ParticipantItem
import app.theme.AppColors
import components.PrimaryButton
import theme.LocalEventColors

/**
 * A stateless screen: the caller owns the query, tab, list and loading flags, and must feed back
 * updated values after each callback for the UI to change.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompareWithScreen(
    selectedTabIndex: Int,
    tabItems: List<Int>,
    participants: List<Participant>,
    onSelected: (Participant) -> Unit,
    onAddParticipants: () -> Unit,
    onTabClicked: (Int) -> Unit,
    loadMoreParticipants: () -> Unit,
    isEnabled: Boolean,
    searchWidgetState: SearchWidgetState,
    updateSearchWidgetState: (SearchWidgetState) -> Unit,
    query: String?,
    onQueryChange: (String) -> Unit,
    onRefresh: () -> Unit,
    close: () -> Unit,
    isLoading: Boolean,
    isLoadingNextPage: Boolean,
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .background(Color(AppColors.colorSwatch18.toULong()))
            .padding(8.dp),
    ) {
        IconButton(
            onClick = close,
            modifier = Modifier.statusBarsPadding(),
        ) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
        // A null query is shown as empty text. Submitting a query opens the search widget and
        // dismissing closes it, each through updateSearchWidgetState. The filter action does
        // nothing here.
        SearchTopBar(
            modifier = Modifier.fillMaxWidth(),
            searchWidgetState = searchWidgetState,
            query = query.orEmpty(),
            onQueryChange = onQueryChange,
            onQueryAction = { updateSearchWidgetState(SearchWidgetState.OPENED) },
            onFilter = {},
            onDismiss = { updateSearchWidgetState(SearchWidgetState.CLOSED) },
            title = stringResource(R.string.compare_with),
            titleColor = Color(0xFF1FFFFFFF),
            iconColor = Color.White,
        )
        Spacer(Modifier.padding(8.dp))
        CompareWithTabs(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .fillMaxWidth(),
            selectedTabIndex = selectedTabIndex,
            onTabClicked = onTabClicked,
            tabItems = tabItems,
        )
        // Remembered so scroll position survives recomposition; the LazyColumn and both effects
        // below share this one instance.
        val listState = rememberLazyListState()
        // isLoading alone drives the refresh spinner, so the caller must reset it when onRefresh
        // finishes. weight(1f) gives the list all height left between the tabs and the button.
        PullToRefreshBox(
            isRefreshing = isLoading,
            onRefresh = onRefresh,
            modifier = Modifier.weight(1f),
        ) {
            LazyColumn(state = listState) {
                items(participants) { participant ->
                    ParticipantItem(
                        participant = participant,
                        context = context,
                        onClick = { onSelected(participant) },
                    )
                }
                // The spinner is an extra row at index participants.size, past lastIndex, so
                // scrolling it into view also meets the load condition below.
                if (isLoadingNextPage) {
                    item { CircularProgressIndicator() }
                }
            }
        }
        Spacer(Modifier.padding(vertical = 16.dp))
        // Enabled only while isEnabled is true; the button colour comes from the event theme.
        PrimaryButton(
            onClick = { onAddParticipants() },
            modifier = Modifier.navigationBarsPadding(),
            enabled = isEnabled,
            color = LocalEventColors.current.primary,
        ) {
            Icon(Icons.Default.Add, contentDescription = null)
        }
        // Lets the effect below, which starts once per listState, read the current participant
        // list instead of the one captured at first composition.
        val latestParticipants = rememberUpdatedState(participants)
        // Requests the next page once the last loaded participant becomes visible
        LaunchedEffect(listState) {
            // snapshotFlow emits only when the last visible index changes. For example, with 20
            // participants lastIndex is 19, so the call fires when row 19 or the spinner becomes
            // last visible. If no rows are visible the index is null and nothing loads.
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                .collect { lastVisibleIndex ->
                    if (lastVisibleIndex != null && lastVisibleIndex >= latestParticipants.value.lastIndex) {
                        loadMoreParticipants()
                    }
                }
        }
        // Keyed on the tab index, so it runs on first composition and after each tab switch,
        // jumping without animation to the first row.
        LaunchedEffect(selectedTabIndex) {
            listState.scrollToItem(0)
        }
    }
}

/**
 * Ten sample participants with ids 0 to 9 and otherwise identical fields; their timestamps are
 * fixed when this property is first initialised.
 */
private val previewParticipants = List(10) {
    Participant(
        it.toLong(),
        "Alex",
        "Example",
        "0001",
        "0001",
        ZonedDateTime.now(),
        ZonedDateTime.now(),
        ZonedDateTime.now(),
        1L,
        100.0,
        null,
        Gender.MALE,
        ParticipantState.DURING,
        Positions(null, null),
        0.0,
        true,
        false,
        ParticipantProfile(
            avatar = "https://www.clipartmax.com/png/middle/437-4377908_case-study-sample-avatar-profile-transparent-round.png",
            useAvatarAsHeader = false,
        ),
        ParticipantEvent("Event", 1),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
    )
}

/**
 * Each entry in tabItems is a string resource id. Its position in the list is the index sent to
 * onTabClicked and compared with selectedTabIndex. The empty divider removes the row's default
 * underline.
 */
@Composable
fun CompareWithTabs(
    modifier: Modifier,
    selectedTabIndex: Int,
    onTabClicked: (Int) -> Unit,
    tabItems: List<Int>,
) {
    TabRow(
        modifier = modifier,
        selectedTabIndex = selectedTabIndex,
        backgroundColor = Color(AppColors.colorSwatch16.toULong()),
        contentColor = Color.White,
        divider = {},
    ) {
        tabItems.forEachIndexed { index, titleRes ->
            Tab(
                selected = selectedTabIndex == index,
                onClick = {
                    onTabClicked(index)
                },
                text = {
                    Text(stringResource(titleRes))
                },
            )
        }
    }
}
