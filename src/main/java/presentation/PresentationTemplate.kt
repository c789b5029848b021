package presentation

/** How a purchased item is presented, by its template code (PurchasedItem.templateCode). */
enum class PresentationTemplate(@JvmField val templateId: Long) {
    DEFAULT(0L),
}
