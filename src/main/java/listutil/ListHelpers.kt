package listutil

/** Kotlin's List.first() under the name ListenerSet's route tour calls it by (R8 merged it into a helper bucket). */
object ListHelpers {
    /** The first element; throws NoSuchElementException on an empty list. */
    @JvmStatic
    fun <T> firstElement(list: List<T>): T = list.first()
}
