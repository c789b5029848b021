package listutil

/**
 * List building helper that the timeline's view model calls (missing from the sources; written from
 * its caller): [of] gives a read-only list of the given elements, in order.
 */
object ListFactory {
    fun <T> of(vararg elements: T): List<T> = listOf(*elements)
}
