package listutil

/** The one-element list the participant detail view model builds its marker list with. */
object Lists {
    @JvmStatic
    fun <T> of(item: T): List<T> = listOf(item)
}
