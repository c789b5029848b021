/*
 * Handles clicks on the find-participants screen, chosen by action. 0 smooth-scrolls the list to
 * its first item, 1 calls e() on the navigation arguments, and any other code navigates to the
 * search screen with those arguments.
 */
package app.participants

import android.view.View
import app.navigation.navigateAction
import dateofbirth.e
import app.ui.list.ItemSmoothScroller
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment

class ParticipantsClickListener(val fragment: FindParticipantsFragment, val action: Int) : View.OnClickListener {
    override fun onClick(p0: View) {
        when (action) {
            0 -> {
                // Scroll to the top when the scroll button is clicked
                val scroller = ItemSmoothScroller(fragment.requireContext(), 1).apply {
                    targetPosition = 0
                }
                // If the recycler has no layout manager yet, the scroll is skipped.
                fragment.binding.recycler.layoutManager?.startSmoothScroll(scroller)
            }
            1 -> fragment.navArgs.value.e()
            else -> navigateAction(
                R.id.action_findParticipantsFragment_to_searchParticipantsFragment,
                fragment.navArgs.value
            )
        }
    }
}
