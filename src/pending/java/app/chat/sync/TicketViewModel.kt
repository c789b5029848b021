package app.chat.sync

import android.app.Application
import androidx.compose.ui.text.q_2
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import chatusers.ChatUsersRepository
import com.thecloseapp.close.channel.sdk.CloseChannelController
import purchases.PurchasedItemRepository
import tickets.TicketItem

/**
 * viewState starts null and is not assigned here.
 */
class TicketViewModel(app: Application) : BaseViewModel(app) {
    val repository: PurchasedItemRepository
    val ticketUseCase: q_2

    var viewState: MutableLiveData<List<TicketItem>>? = null

    init {
        // Load dependencies from the channel graph.
        val graph = CloseChannelController.getGraph()
        repository = PurchasedItemRepository(graph.purchaseDao())

        ticketUseCase = q_2(ChatUsersRepository(graph.chatStoreProvider.get(), graph.userDao(), graph.userApiFacadeProvider.get()), graph.appUserServiceProvider.get(), graph.chatDao(), graph.contactServiceProvider.get(), graph.userDao())
    }
}
