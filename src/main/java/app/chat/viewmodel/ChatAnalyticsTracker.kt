package app.chat.viewmodel

import app.analytics2.AnalyticsTracker
import app.analytics2.ChatEvents
import app.analytics2.UserParams
import events.AnalyticsEvent
import com.garnoro.close.model.AppUser
import com.garnoro.close.model.Chat
import com.garnoro.close.model.ChatMessage
import com.garnoro.close.model.ShopProduct as ShopProductEntity
import com.garnoro.close.model.Show

/**
 * Tracks chat analytics events.
 */
class ChatAnalyticsTracker(val tracker: AnalyticsTracker, private val messageInfo: AppUser?, private val dataProvider: () -> Pair<Show?, Chat?>) {


    /**
     * Logs nothing unless show, chat and user are all present. A null message only drops the
     * message fields.
     */
    fun trackCarouselItemDisplayed(message: ChatMessage?, position: Int, numberOfItems: Int) {
        val (show, chat) = dataProvider()
        val authInfo = messageInfo
        if (show == null || chat == null || authInfo == null) return

        val params = UserParams().params

        ChatEvents.addShowParams(params, show)
        ChatEvents.addChatParams(params, chat)
        message?.run {
            params.f("type", "message_type", type)
            params.f("origin", "message_origin", origin.toString())
            carouselName?.let {
                params.f("carouselName", "carousel_name", it)
            }
        }
        // Position and item count are added even when message is null.
        params.c(position, "position", "position")
        params.c(numberOfItems, "numberOfItems", "number_of_items")

        tracker.logEvent(AnalyticsEvent.CAROUSEL_ITEM_DISPLAYED, params)
    }

    /**
     * Logs nothing when show or chat is missing. Unlike the carousel event, no user is required.
     */
    fun trackProductBuyFailed(chatMessage: ChatMessage, product: ShopProductEntity?, position:Int) {
        val (show, chat) = dataProvider()
        if (tracker == null || show == null || chat == null) return

        val eventType = AnalyticsEvent.SHOP_PRODUCT_BUY_FAIL
        val params = ChatEvents.productPurchaseParams(show, chat, chatMessage, product)
        ChatEvents.addProductQuantity(params,position,product)

        tracker.logEvent(eventType, params)
    }


    /** The show and chat the events are about, and the app user, as the chat screen reads them. */
    val showAndChatProvider: () -> Pair<Show?, Chat?>
        get() = dataProvider

    val appUser: AppUser?
        get() = messageInfo

    /** With the view model's provider of the show and chat (a FragmentProvider answering the pair). */
    @Suppress("UNCHECKED_CAST")
    constructor(tracker: AnalyticsTracker, messageInfo: AppUser?, provider: app.fragments.FragmentProvider) :
        this(tracker, messageInfo, { provider.e() as Pair<Show?, Chat?> })

    /** The show and chat of the events, as the shop binders read them (showSource.current()). */
    val showSource: ShowSource
        get() = ShowSource(dataProvider)

    /** The tracker the shop binders log their events to. */
    val analyticsTracker: AnalyticsTracker?
        get() = tracker

    /** Answers the current show and chat pair. */
    class ShowSource(private val provider: () -> Pair<Show?, Chat?>) {
        fun current(): Pair<Show?, Chat?> = provider()
    }

    /** A carousel page shown (position 1-based), as the carousel row's page callback names it. */
    fun trackItemShown(message: ChatMessage?, position: Int, numberOfItems: Int) =
        trackCarouselItemDisplayed(message, position, numberOfItems)
}
