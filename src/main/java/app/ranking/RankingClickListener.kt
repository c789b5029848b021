/*
 * Handles taps on the ranking list screen, with one job for each kind given at construction. Kinds
 * 1 to 3 and the fallback send a Firebase analytics event before they act. Kinds 0 to 3 navigate,
 * passing -1 where a race or ranking id is not yet known, and kind 4 smoothly scrolls the list to
 * position 0. The fallback asks the view model to scroll to the selected participant when that
 * participant is already in the loaded rankings, and otherwise launches a lookup by the current
 * search term.
 */
package app.ranking

import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.navigation.actions.navigateTo
import app.ui.util.navigateSafely
import prefs.RankingPrefs
import app.analytics.AnalyticsParams as ValueMap
import app.ui.compose.ViewportScroller
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.ranking.RankingListFragment

/**
 * Click listener of the ranking list screen
 * - [0]: opens the race list
 * - [1]: opens the ranking filter
 * - [2]: opens the ranking search
 * - [3]: opens the ranking info bottom sheet
 * - [4]: scrolls the list back to the top
 * - else: scrolls to the selected participant or loads it
 */
class RankingClickListener(
    private val kind: Int,
    private val fragment: RankingListFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // With no race loaded yet, the race list gets -1 as its race id.
                fragment.navController.navigateSafely(
                    ActionRankingListToRaceList(fragment.viewModel.raceLiveData.value?.id ?: -1L),
                )
            }
            1 -> {
                fragment.viewModel.senderHolder.firebase.forward(AnalyticsEvent("rankings_click_filter", ValueMap()))
                // The filter opens on the ranking id stored in RankingPrefs, not on the view
                // model's selected ranking.
                fragment.navController.navigateSafely(
                    ActionRankingListToRankingFilterFragment(RankingPrefs.getSelectedRankingId() ?: -1L),
                )
            }
            2 -> {
                fragment.viewModel.senderHolder.firebase.forward(AnalyticsEvent("rankings_click_search", ValueMap()))
                fragment.navController.navigateSafely(
                    ActionRankingListToSearchRankingFragment(
                        fragment.viewModel.raceLiveData.value?.id
                            ?: -1L,
                        fragment.viewModel.selectedRanking.value?.id
                            ?: -1L,
                    ),
                )
            }
            3 -> {
                fragment.viewModel.senderHolder.firebase.forward(AnalyticsEvent("rankings_click_info", ValueMap()))
                navigateTo(
                    R.id.action_ranking_list_to_rankingInfoBottomSheetFragment,
                    fragment.navController,
                )
            }
            4 -> {
                val scroller = ViewportScroller(fragment.requireContext(), 1)
                scroller.targetPosition = 0
                // When the list has no layout manager yet, the tap does nothing.
                fragment.binding.list.layoutManager?.startSmoothScroll(scroller)
            }
            else -> {
                fragment.viewModel.senderHolder.firebase.forward(AnalyticsEvent("rankings_click_profile", ValueMap()))
                val viewModel = fragment.viewModel
                // Null ranked participants are treated as empty, so no match is found and the
                // search path runs.
                val items = viewModel.rankedParticipants.value ?: emptyList()
                // A participant counts as matched only when the selected input's id appears in the
                // loaded rankings; with no selected input the result is null.
                val matchedParticipant = viewModel.selectedParticipantInput.value?.let { input ->
                    items.firstOrNull { it.id == input.id }
                }

                if (matchedParticipant != null) {
                    // Setting this flag is the whole action here; the scrolling is left to
                    // whatever observes it.
                    viewModel.scrollToSelectedParticipant.value = true
                } else {
                    // With no search term nothing happens; otherwise the lookup runs in
                    // viewModelScope, so it is tied to the view model and not to this click.
                    viewModel.searchTerm?.let { term ->
                        viewModel.viewModelScope.launch { viewModel.findParticipant(term) }
                    }
                }
            }
        }
    }
}
