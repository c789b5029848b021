package app.menu

/** Declared nowhere in the sources (written from its caller, app.billing.PurchaseOptions): Kotlin's listOf as an object member. */
object ListFactory {
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()
}
