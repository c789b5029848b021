package app.collections

/** Kotlin's collection conversions under the names the decompiled code calls. */
object CollectionJoiner {
    /** Iterable.toList() */
    @JvmStatic
    fun <T> toList(iterable: Iterable<T>): List<T> = iterable.toList()

    /** List.firstOrNull(): the first element, null for an empty list (app.lambda.ZeroArgActionLambda kind 3). */
    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()
}
