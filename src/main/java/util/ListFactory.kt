package util

/**
 * List helper of the events overview's list builder (missing from the sources; written from its
 * caller, MireRiaItemsCollector): where an item goes that belongs before the last entry.
 */
object ListFactory {
    /** The index of the list's last entry (the new item goes before it), or -1 when the list is empty. */
    fun findInsertIndex(list: List<*>): Int = list.lastIndex
}
