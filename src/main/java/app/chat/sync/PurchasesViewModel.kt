/*
 * Holds the state of the purchases viewer. That state is the purchased item list, the chat user
 * items, the users behind them and the chat message being viewed, plus repositories, an app user
 * service and a tracker taken from the channel graph. Both lists are created as MediatorLiveData,
 * so the Observable accessors can hand them out as mediators while the fields stay typed as
 * MutableLiveData.
 */
package app.chat.sync

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.chat.db.ImageMetaDao
import chatusers.ChatUsersRepository
import com.thecloseapp.close.channel.sdk.CloseChannelController
import entities.ChatUser
import models.ChatUserItem
import models.PurchasedItemEntry
import purchases.PurchasedItemRepository
import app.chat.sync2.AppUserService
import tracking.PurchaseTracker

/**
 * Repositories and services are built from the channel graph in init; getGraph throws when the
 * SDK has not been set up.
 */
class PurchasesViewModel : BaseViewModel() {
    val purchasedItems: MutableLiveData<List<PurchasedItemEntry>>
    val ticketItems: MutableLiveData<List<ChatUserItem>>
    val purchaseRepository: PurchasedItemRepository

    val chatUsersRepository: ChatUsersRepository

    /**
     * Declared lateinit but assigned in init, so it is set as soon as construction finishes.
     */
    lateinit var appUserService: AppUserService
    lateinit var purchaseTracker: PurchaseTracker

    /**
     * Both stay null until set from outside; the first-item tracking in PurchasedItemsObserver
     * needs both.
     */
    var messageUuid: String? = null
    var chatId: Long? = null

    /**
     * Starts empty until PurchasedItemsListMapper stores the users.
     */
    var users: List<ChatUser> = listOf()

    init {
        purchasedItems = androidx.lifecycle.MediatorLiveData()
        ticketItems = androidx.lifecycle.MediatorLiveData()
        MutableLiveData<Any>()

        val closeChatServices = CloseChannelController.getGraph()
        purchaseRepository = PurchasedItemRepository(closeChatServices.purchaseDao())
        closeChatServices.chatRoomServiceProvider.get()
        closeChatServices.userDao()
        chatUsersRepository = ChatUsersRepository(closeChatServices.chatStoreProvider.get(), closeChatServices.userDao(), closeChatServices.userApiFacadeProvider.get())
        closeChatServices.appUserServiceProvider.get()
        closeChatServices.contactServiceProvider.get()

        appUserService = closeChatServices.appUserServiceProvider.get()
        closeChatServices.purchaseDao()
        purchaseTracker = closeChatServices.purchaseTrackerProvider.get()
    }

    /** The purchases viewer's merged sources (PurchasesViewerFragment): the lists its collectors write, above. */
    val purchasedItemsObservable get() = purchasedItems as androidx.lifecycle.MediatorLiveData<List<PurchasedItemEntry>>
    val userObservable get() = ticketItems as androidx.lifecycle.MediatorLiveData<List<ChatUserItem>>

    /** The chat users' repository (its userDao feeds userObservable). */
    val userService: user.UserRepository = CloseChannelController.getGraph().let {
        user.UserRepository(it.userDao(), it.imageService(), it.userApiFacadeProvider.get())
    }

    /** The message's purchased items with their images (PurchasesViewerFragment). */
    val getPurchasedItemUseCase: GetPurchasedItemUseCase = CloseChannelController.getGraph().let {
        GetPurchasedItemUseCase(it.purchaseDao(), ImageMetaDao(it.chatDatabaseProvider.get()))
    }
}
