package snapshotstore

import snapshotmodel.Snapshot

/**
 * Receives the converted snapshots of a listener (SharedHelper.onSnapshot): [mapper] turns a snapshot of a keyed
 * source into the stored value, [dispatch] hands each event to [onEvent]. Written from its caller (app.shared.SharedHelper, an R8-merged class); no library class was found for it.
 */
class SnapshotStore(
    val mapper: (Snapshot, Any?) -> Any?,
    private val onEvent: (SnapshotEvent) -> Unit,
) {
    companion object {
        @JvmStatic
        fun dispatch(store: SnapshotStore, event: SnapshotEvent) {
            store.onEvent(event)
        }
    }
}

/** One converted snapshot (null: the listener got no snapshot). */
class SnapshotEvent(val value: Any?)

/** Applies a store's mapper to a snapshot of the source with the given key. */
object SnapshotConverter {
    @JvmStatic
    fun convert(snapshot: Snapshot, key: Any?, mapper: (Snapshot, Any?) -> Any?): Any? = mapper(snapshot, key)
}
