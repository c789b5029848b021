/*
 * Serves the ranking list screen as both its window-insets listener and its pull-to-refresh
 * listener. Insets push the content clear of the system bars. A refresh reloads the participants
 * of the chosen ranking, or the list of rankings when none is chosen.
 */
package app.ranking

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.ranking.RankingListFragment

class RankingListInsetsListener(val fragment: RankingListFragment) :
    OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val value = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Only the left, right and top margins follow the system bars, and the bottom margin keeps
        // its value. Returning the insets unconsumed lets child views still receive them.
        fragment.binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = value.left
            rightMargin = value.right
            topMargin = value.top
        }

        return insets
    }

    override fun onRefresh() {
        val viewModel = fragment.viewModel

        // A non-null ranking id means a ranking is chosen, so its participants are reloaded and
        // the method returns early. Otherwise the rankings themselves reload. Both loads run in
        // viewModelScope, so they are cancelled when the view model is cleared.
        if (viewModel.rankingIdFlow.value != null) {
            val rankingId = viewModel.rankingIdFlow.value ?: -1L
            viewModel.viewModelScope.launch {
                viewModel.loadParticipants(rankingId)
            }
            return
        }
        viewModel.viewModelScope.launch {
            viewModel.loadRankings()
        }
    }

}
