/*
 * Handles a click on the search ranking screen according to the action given at construction:
 * action 0 hides the keyboard for the search bar's window and navigates up; any other action
 * smooth-scrolls the list back to its first item.
 */
package app.ranking

import android.view.View
import app.scroll.ListSmoothScroller
import app.ui.util.hideKeyboard
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment

class SearchClickListener(private val data: SearchRankingFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val windowToken = data.binding.searchBar.windowToken
                data.hideKeyboard(windowToken)
                data.navController.navigateUp()
            }
            else -> {
                // Scroll the list back to its first item
                val context = data.requireContext()
                val smoothScroller = ListSmoothScroller(context, 1)
                smoothScroller.targetPosition = 0
                // When the list has no layout manager, the click does nothing.
                data.binding.recycler.layoutManager?.startSmoothScroll(smoothScroller)
            }
        }
    }
}
