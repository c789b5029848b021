package app.collections

/** Kotlin's list helpers (CollectionsKt) as R8's merged statics name them (declared nowhere in the sources). */
object ListHelpers {
    fun <T> sortedWith(list: Iterable<T>, comparator: Comparator<in T>): List<T> = list.sortedWith(comparator)

    fun <T> last(list: List<T>): T = list.last()
}
