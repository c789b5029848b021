package app.collections

/** Kotlin's collection conversions under the names the decompiled code calls. */
object CollectionJoiner {
    /** Iterable.toList() */
    @JvmStatic
    fun <T> toList(iterable: Iterable<T>): List<T> = iterable.toList()
}
