package app.arrays

/** Declared nowhere in the sources: the array helper the password check calls (`ArraysKt.asList`). */
object ArrayUtils {
    /** A list view of [array] (no copy). */
    fun <T> asList(array: Array<out T>): List<T> = array.asList()
}
