package models

/**
 * What the ticket pages need to say whose ticket each is (declared nowhere in the sources; written from its
 * user, app.chat.sync.TicketItemsMapper, which pairs it with the purchased items): the app user's own
 * receiver id and the display names of the other receivers, by receiver id.
 */
class TicketContext(
    val currentUserId: String?,
    val holderNames: Map<String, String> = emptyMap(),
)
