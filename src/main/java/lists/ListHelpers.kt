package lists

/** kotlin.collections' lastIndex under the name the list rows (ListItemContent) call from Java. */
object ListHelpers {
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.lastIndex
}
