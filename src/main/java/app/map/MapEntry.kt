package app.map

/**
 * An entry listed as "index:key" (ActionHandler kind 6); written from its caller; no library class was
 * found for it.
 */
interface MapEntry {
    val key: Any?
}
