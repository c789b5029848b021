package indexedentries

/**
 * An entry looked up by key in an ordered index, with the index it falls back to when its key is not indexed
 * (SharedHelper.indexOf). Written from its caller (app.shared.SharedHelper, an R8-merged class); no library class was found for it.
 */
interface IndexedEntry {
    val key: Any?

    val defaultIndex: Int
}
