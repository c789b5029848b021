/*
 * Handles insets and pull-to-refresh for the search screen. Insets become left, right and top
 * margins on the toolbar so it clears the system bars, and the insets are returned unconsumed. A
 * refresh reruns the search with the text currently in the search bar.
 */
package app.ranking

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment

class SearchRankingListener(val fragment: SearchRankingFragment) :
    SwipeRefreshLayout.OnRefreshListener, OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val value = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val rl = fragment.binding
        rl.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = value.left
            rightMargin = value.right
            topMargin = value.top
        }
        return insets
    }

    override fun onRefresh() {
        // The text is read at refresh time, so edits made since the last search are included, and
        // an empty bar searches with an empty string.
        fragment.viewModel.search(fragment.binding.searchBar.text.toString())
    }

}
