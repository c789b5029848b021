package app.tracking

/**
 * A holder that hands out its items (declared nowhere in the sources; written from its one caller,
 * app.tracking.SupplierFactory kind 27, which returns what [items] gives).
 */
interface ItemSource {
    fun items(): Any?
}
