/*
 * Listens for page changes on the ticket viewer's pager, given the fragment and the ticket items
 * shown on its pages.
 */
package app.chat.sync

import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
import tickets.TicketItem
import app.fragment.TicketViewerFragment

class TicketItemPageListener(val ticketViewerFragment: TicketViewerFragment, val ticketItems: List<TicketItem>) : SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        ticketViewerFragment.viewModel
        if (position >= ticketItems.size) {
            return
        }
    }
}
