package app.chat.sync

import pager.PageChangeListener
import tickets.TicketItem
import app.fragment.TicketViewerFragment

class TicketItemPageListener(val ticketViewerFragment: TicketViewerFragment, val ticketItems: List<TicketItem>) : PageChangeListener() {
    override fun onPageSelected(position: Int) {
        ticketViewerFragment.viewModel
        // Positions past the ticket list this listener was built with return early.
        if (position >= ticketItems.size) {
            return
        }
    }
}
