/*
 * Handles clicks in the ticket viewer. Type 0 acts as back. Any other type opens
 * PurchasesViewerActivity for the same chat message and passes the pager's current page as the
 * item position.
 */
package app.chat.sync

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.garnoro.close.ui.chat.viewer.PurchasesViewerActivity
import app.fragment.TicketViewerFragment

class PurchasesClickListener(val ticketViewerFragment: TicketViewerFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> ticketViewerFragment.activity?.onBackPressed()
            else -> {
                // Without arguments nothing happens. A missing uuid becomes an empty string, and a
                // missing chat id becomes 0.
                ticketViewerFragment.arguments?.let { args ->
                    val chatMessageUuid = args.getString("ARGS_CHAT_MESSAGE_UUID", "")
                    val chatId = args.getLong("ARGS_CHAT_ID", 0L)

                    val intent = Intent(ticketViewerFragment.context, PurchasesViewerActivity::class.java)
                    intent.putExtra("com.garnoro.close.CHAT_MESSAGE_UUID", chatMessageUuid)
                    intent.putExtra("com.garnoro.close.CHAT_ID", chatId)
                    intent.putExtra("com.garnoro.close.PURCHASED_ITEM_TICKET_POSITION", (ticketViewerFragment.binding!!.viewPager as ViewPager).currentItem)
                    ticketViewerFragment.startActivity(intent)
                    // This comes right after startActivity so that the slide-up animation applies
                    // to this transition.
                    ticketViewerFragment.activity?.overridePendingTransition(R.anim.close_slide_up, R.anim.close_no_change)
                }
            }
        }
    }
}
