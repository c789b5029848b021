package app.chat.sync

import androidx.compose.ui.text.q_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import chatusers.ChatUsersRepository
import com.thecloseapp.close.channel.sdk.CloseChannelController
import purchases.PurchasedItemRepository
import tickets.TicketItem

/**
 * viewState starts null and is not assigned here.
 */
class TicketViewModel : BaseViewModel() {
    val repository: PurchasedItemRepository
    val ticketUseCase: q_2

    var viewState: MutableLiveData<List<TicketItem>>? = null

    init {
        // Load dependencies from the channel graph.
        val graph = CloseChannelController.getGraph()
        repository = PurchasedItemRepository(graph.purchaseDao())

        ticketUseCase = q_2(ChatUsersRepository(graph.chatStoreProvider.get(), graph.userDao(), graph.userApiFacadeProvider.get()), graph.appUserServiceProvider.get(), graph.chatDao(), graph.contactServiceProvider.get(), graph.userDao())
    }

    /**
     * What the full-screen viewer (TicketViewerFragment) shows for a chat message's tickets: the tickets the view
     * model holds (viewState; none while it holds none), opened at the first. The message uuid, the chat id and the
     * "you" text name the tickets the viewer was opened for; the held list is already that message's.
     */
    fun getTicketViewState(chatMessageUuid: String?, groupingId: Long, youText: String): androidx.lifecycle.LiveData<app.fragment.TicketViewState> {
        val held = viewState ?: MutableLiveData<List<TicketItem>>(emptyList()).also { viewState = it }
        return held.map { app.fragment.TicketViewState(it.toMutableList(), 0) }
    }
}
