package collections

/** Kotlin's collection helpers as R8 merged them into one class (CollectionsKt), callable from Java. */
object CollectionJoiner {
    /** A new ArrayList with the collection's elements (toMutableList). */
    @JvmStatic
    fun <T> toMutableList(items: Collection<T>): ArrayList<T> = ArrayList(items)

    /** Every element but the first n (drop). */
    @JvmStatic
    fun <T> drop(items: Iterable<T>, n: Int): List<T> = items.drop(n)

    /** Adds all elements to the target; true when it changed (addAll). */
    @JvmStatic
    fun <T> addAll(target: MutableCollection<in T>, elements: Iterable<T>): Boolean = target.addAll(elements)
}

/** Coil's list helpers: the list as an unmodifiable copy (toImmutableList). */
object ListUtils {
    @JvmStatic
    fun <T> toImmutable(items: List<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(items))

    /** A list of the one element (CollectionsKt.listOf), as the race list's load task builds its dates from a start date. */
    fun <T> joinDates(element: T): List<T> = listOf(element)
}
