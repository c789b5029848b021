package app.analytics2

import com.google.zxing.pdf417.decoder.f_2
import js.Chat
import js.ChatMessage
import js.ShopProductEntity
import js.Show
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Constructors for chat events.
 */
internal object ChatEvents {

    @JvmField
    val ordinals = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15)

    /** Adds show parameters, chat parameters, and message parameters for [chatMessage]. */
    @JvmStatic
    fun chatMessageParams(show: Show, chat: Chat, chatMessage: ChatMessage): f_2 {
        return f_2(13).apply {
            addShowParams(this, show)
            addChatParams(this, chat)
            f("type", "message_type", chatMessage.type.toString())
            f("origin", "message_origin", chatMessage.origin.toString())
            addDateParams(this, "message", chatMessage.date, show.timeZone)
            // This is the message age in whole seconds, truncated, so 90500 ms gives 90. A
            // future-dated message gives a negative value.
            d((Date().time - chatMessage.date.time) / 1000, "secondsElapsed", "seconds_elapsed")
        }
    }

    /**
     * Adds show parameters, chat parameters, and message parameters for [chatMessage], as well as
     * product parameters for [product].
     */
    @JvmStatic
    fun productPurchaseParams(
        show: Show,
        chat: Chat,
        chatMessage: ChatMessage,
        product: ShopProductEntity,
    ): f_2 {
        return chatMessageParams(show, chat, chatMessage).apply {
            // Each product field is added only when non-null, so a missing name, currency or price
            // leaves that parameter out.
            product.name?.let { f("product", "product_name", it) }
            product.currency?.let { f("currency", "product_currency", it) }
            product.price?.let { c(it, "price", "product_price") }
        }
    }

    /** Adds the quantity and, when the price of [product] is known, the total price. */
    @JvmStatic
    fun addProductQuantity(params: f_2, quantity: Int, product: ShopProductEntity) {
        params.c(quantity, "quantity", "product_quantity")
        // A price of 4 and quantity 3 give a total of 12. A null price skips the total.
        val totalPrice = product.price?.times(quantity)
        totalPrice?.let { params.c(it, "totalPrice", "total_price") }
    }

    @JvmStatic
    fun addDateParams(params: f_2, baseName: String, propertyDate: Date, propertyTimeZone: TimeZone) {
        // The shared formats are cloned before their time zone is set, so the shared instances
        // stay untouched; SimpleDateFormat is mutable and not thread-safe.
        val dateFormat = UserParams.dateFormat.clone() as SimpleDateFormat
        dateFormat.timeZone = propertyTimeZone
        val dateString: String = dateFormat.format(propertyDate)
        // For baseName "message" the keys are messageDate, messageTime, messageTimeZone and
        // messageTimestamp. The timestamp is epoch milliseconds and does not depend on the zone.
        params.f(baseName + "Date", baseName + "_date", dateString)
        val timeFormat = UserParams.timeFormat.clone() as SimpleDateFormat
        timeFormat.timeZone = propertyTimeZone
        val timeString: String = timeFormat.format(propertyDate)
        params.f(baseName + "Time", baseName + "_time", timeString)
        val timeZoneString: String = propertyTimeZone.id
        params.f(baseName + "TimeZone", baseName + "_time_zone", timeZoneString)
        params.d(propertyDate.time, baseName + "Timestamp", baseName + "_timestamp")
    }

    @JvmStatic
    fun addChatParams(params: f_2, chat: Chat) {
        params.c(chat.participants.size, "group", "chat_group_size")
    }

    @JvmStatic
    fun addShowParams(params: f_2, show: Show) {
        params.f("show", "show_name", show.name)
        params.f("venue", "venue_name", show.venueName)
        addDateParams(params, "show", show.date, show.timeZone)
    }

    /** As above for a product that may be missing (a failed purchase): without it only the message parameters. */
    @JvmStatic
    @JvmName("productPurchaseParamsOrMessage")
    fun productPurchaseParams(show: Show, chat: Chat, chatMessage: ChatMessage, product: ShopProductEntity?): f_2 =
        if (product != null) productPurchaseParams(show, chat, chatMessage, product) else chatMessageParams(show, chat, chatMessage)

    /** As above for a product that may be missing: without it nothing is added. */
    @JvmStatic
    @JvmName("addProductQuantityIfKnown")
    fun addProductQuantity(params: f_2, quantity: Int, product: ShopProductEntity?) {
        if (product != null) addProductQuantity(params, quantity, product)
    }

    /** The purchase parameters under the name the shop binders use (ShopProductBinder, StatusObserver). */
    @JvmStatic
    fun createParams(show: Show, chat: Chat, chatMessage: ChatMessage, product: ShopProductEntity?): f_2 =
        productPurchaseParams(show, chat, chatMessage, product)

    /** The quantity parameters under the name the shop binders use. */
    @JvmStatic
    fun addQuantity(params: f_2, quantity: Int, product: ShopProductEntity?) = addProductQuantity(params, quantity, product)
}
