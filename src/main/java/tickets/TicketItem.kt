package tickets

import models.PurchasedItemImage

/** A ticket as the ticket viewer pages it: the purchased item, its artwork and proof images, and whose ticket it is. */
data class TicketItem(
    @JvmField val item: model.ChatTimetableMessage,
    @JvmField val artwork: PurchasedItemImage?,
    @JvmField val proof: PurchasedItemImage?,
    @JvmField val ticketText: String?,
)
