package app.data.relation

import app.chat.model.ChatTimetable
import com.garnoro.close.model.ChatMessagePurchasedItemCollection
import com.garnoro.close.model.ChatMessageShopProduct
import com.garnoro.close.model.ChatMessageTimetable
import com.garnoro.close.model.LocalChatState
import com.garnoro.close.model.ShopProduct

// The chat's stored rows joined with what they link to, as the chat view model's sources deliver them
// (ChatStateLambda). Declared nowhere in the sources; written from that caller.

/** A message's purchased-item link with the collections it names, each with its items (the chat shows the first). */
class ChatMessagePurchasedItems(
    @JvmField val chatMessagePurchasedItemCollection: ChatMessagePurchasedItemCollection,
    @JvmField val purchasedItems: List<model.ChatTimetableWithLinks>,
)

/** A message's shop-product link with the products it names (the chat shows the first). */
class ChatShopProducts(
    @JvmField val chatMessageShopProduct: ChatMessageShopProduct,
    @JvmField val shopProductFullList: List<ShopProduct>,
)

/** A message's timetable link with the timetables (and their time slots) it names (the chat shows the first). */
class ChatTimetableWithLinks(
    @JvmField val chatMessageTimetable: ChatMessageTimetable,
    @JvmField val timetableFullList: List<ChatTimetable>,
)

/** A chat with its local state; [chat] is null while the chat is not stored. */
class ChatDetails(
    @JvmField val chat: ChatInfo?,
    @JvmField val localState: LocalChatState? = null,
)

/**
 * The chat's own data the chat screen reads: its show, the ids of its images (the collection of the
 * chat's images, its background and its icon).
 */
class ChatInfo(
    @JvmField val id: Long,
    @JvmField val showId: Long?,
    @JvmField val chatImageId: List<String>? = null,
    @JvmField val backgroundImageId: String? = null,
    @JvmField val iconImageId: String? = null,
)
