package app.chat.sync

import androidx.compose.ui.text.q_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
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
     * What the full-screen viewer (TicketViewerFragment) shows for a chat message's tickets: the message's purchased
     * items with their ticket artwork and proof (GetPurchasedItemUseCase), each with whose ticket it is ([youText] for
     * the app user's own, else the holder's nickname from the user dao), paged by TicketItemsMapper, opened at the first.
     */
    fun getTicketViewState(chatMessageUuid: String?, groupingId: Long, youText: String): androidx.lifecycle.LiveData<app.fragment.TicketViewState> {
        val items = app.chat.sync.GetPurchasedItemUseCase(repository.purchasedItemDao, app.chat.db.ImageMetaDao(CloseChannelController.getGraph().chatDatabaseProvider.get()))
            .getPurchasedItems(chatMessageUuid.orEmpty(), listOf(images.ImageType.TICKET_ARTWORK, images.ImageType.PURCHASED_ITEM_PROOF))
        return items.switchMap { entries -> (ticketUseCase.f as app.chat.db.UserDao).getUsers().map { users ->
            val context = models.TicketContext((ticketUseCase.c as app.chat.sync2.AppUserService).appUser?.id?.toString(), users.associate { it.id.toString() to it.nickname.orEmpty() })
            app.fragment.TicketViewState((TicketItemsMapper(youText, 0)(entries to context) as List<TicketItem>).toMutableList(), 0)
        } }
    }
}
