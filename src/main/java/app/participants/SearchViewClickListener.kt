/*
 * Click handler for the search participants screen: algorithmId 0 navigates up, and any other id
 * smoothly scrolls the recycler back to its first item.
 */
package app.participants

import android.view.View
import app.scroll.ItemSmoothScroller
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment

class SearchViewClickListener(
    val fragment: SearchParticipantsFragment,
    val algorithmId: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (algorithmId) {
            0 -> {
                fragment._navArgs.value.navigateUp()
            }

            else -> {
                val context = fragment.requireContext()
                val smoothScroller = ItemSmoothScroller(context, 1)
                smoothScroller.targetPosition = 0
                // Nothing scrolls while the recycler has no layout manager.
                fragment.binding.recycler.layoutManager?.startSmoothScroll(smoothScroller)
            }
        }
    }
}
