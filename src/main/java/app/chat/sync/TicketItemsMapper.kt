/*
 * Maps results by type. Type 0 turns purchased entries plus a TicketContext into TicketItems
 * sorted by name, each carrying its artwork, proof and holder text. Any other type sets a
 * description on a PropertyReceiver from the same text and returns Unit.
 */
package app.chat.sync

import images.ImageType
import models.PurchasedItemEntry
import models.TicketContext
import semantics.PropertyReceiver
import semantics.setDescription
import ticketing.resolveTicketHolder
import tickets.TicketItem

class TicketItemsMapper(val currentUserTicketText: String, val type: Int) : Function1<Any, Any> {
    override fun invoke(result: Any): Any {
        when (type) {
            0 -> {
                val pair = result as Pair<List<PurchasedItemEntry>, TicketContext>
                val purchasedItemResult = pair.first
                val zone = pair.second
                val wrapperList = purchasedItemResult.map { purchasedItem ->
                    val purchasedContent = purchasedItem.item.details()
                    val imageMap = purchasedItem.images

                    // currentUserTicketText is the text used for the app user's own ticket;
                    // TicketViewModel passes its youText here.
                    val ticketText = resolveTicketHolder(zone, purchasedContent.holderId, currentUserTicketText)

                    TicketItem(purchasedItem.item, imageMap.get(ImageType.TICKET_ARTWORK), imageMap.get(ImageType.PURCHASED_ITEM_PROOF), ticketText)
                }
                // compareBy puts null names first, and the stable sort keeps entries with equal
                // names in their input order.
                return wrapperList.sortedWith(compareBy { it.item.details().name })
            }
            else -> {
                setDescription(result as PropertyReceiver, currentUserTicketText)
                return Unit
            }
        }
    }
}
