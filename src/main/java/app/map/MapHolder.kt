package app.map

/**
 * The map composition's node list (maps-compose's applier, whose marker nodes are searched by
 * marker); written from its caller (app.selfie2.DispatchingFunction kind 23); no library class was
 * found for it.
 */
interface MapHolder {
    val nodes: List<Any?>
}
