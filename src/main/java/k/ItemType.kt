package k

/** The kind of a purchased item, by its type code (PurchasedItem.typeCode); an unknown code is UNSUPPORTED. */
enum class ItemType(@JvmField val code: Long) {
    UNSUPPORTED(0L),
    TICKET(1L),
}
