package comparewith

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compare2.CompareWithUiState
import app.compare2.CompareWithViewModel
import app.compare2.RankingHeader
import functions.Action0
import functions.Action1
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SearchWidgetState

/**
 * The compare-with screen's state under the name the tracking content (ContentLambda) gives it; its
 * field names there are app.tracking's CompareWithState extensions (CompareWithStateNames.kt).
 */
typealias CompareWithState = CompareWithUiState

/**
 * The compare-with screen as ContentLambda calls it (with its composer): the arguments in the order of
 * app.compare2.CompareWithScreen. The callbacks are the view model's and the fragment's bound references:
 * a picked participant hands on its id, a tab its ranking id (null for the first, default tab).
 */
object CompareWithScreen {
    @JvmStatic
    fun content(
        selectedTabIndex: Int,
        tabItems: List<Int>,
        participants: List<Participant>,
        onSelected: Action1,
        onAddParticipants: Action0,
        onTabClicked: Action1,
        loadMoreParticipants: Action0,
        isEnabled: Boolean,
        searchWidgetState: SearchWidgetState,
        updateSearchWidgetState: Action1,
        query: String?,
        onQueryChange: Action1,
        onRefresh: Action0,
        close: Action0,
        isLoading: Boolean,
        isLoadingNextPage: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val tabs: List<Any?> = tabItems
        val c: @Composable () -> Unit = {
            app.compare2.CompareWithScreen(
                selectedTabIndex, tabItems, participants, { onSelected(it.id) }, { onAddParticipants() },
                { position -> onTabClicked((tabs.getOrNull(position) as? RankingHeader)?.rankingId) },
                { loadMoreParticipants() }, isEnabled, searchWidgetState, { updateSearchWidgetState(it) }, query,
                { onQueryChange(it) }, { onRefresh() }, { close() }, isLoading, isLoadingNextPage,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, changed)
    }
}
