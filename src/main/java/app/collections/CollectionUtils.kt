package app.collections

/** Kotlin's collection helpers under the names the decompiled code calls. */
object CollectionUtils {
    /** The collection's size, or [default] when the iterable is no collection (collectionSizeOrDefault). */
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
