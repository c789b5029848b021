// Names app.fragment.TicketViewerFragment (the full-screen ticket viewer of another version) uses that stand
// in no file, written from that caller: its page type and its pager adapter.
// The tickets are the tree's tickets.TicketItem, paged as app.pager.TicketPagerAdapter pages them.
package app.fragment

import androidx.lifecycle.LifecycleOwner
import app.pager.TicketPagerAdapter

/** A ticket page of the viewer. */
typealias TicketItemUi = tickets.TicketItem

/** What the viewer shows: its tickets and the one to open at. */
class TicketViewState(val ticketItems: MutableList<TicketItemUi>?, val currentTicketIdx: Int)

/** The viewer's full-screen pager adapter: every ticket, each page filling the pager. */
class FullscreenTicketPagerAdapter(val owner: LifecycleOwner) : TicketPagerAdapter(-1, true) {
    @JvmName("setTicketItems")
    fun setItems(items: List<TicketItemUi>?) {
        this.items = items.orEmpty()
        notifyChanged()
    }
}
