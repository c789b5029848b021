package snapshots

import app.collections2.PersistentList

internal class StateListRecord<T>(
    snapshotId: Long,
    list: PersistentList<T>
) : ProgressDispatcher(snapshotId) {
    var list = list

    var size: Int = 0

    var modCount: Int = 0

    /**
     * Copies all three fields under ChatShopHandler.lock, so a reader holding that lock never sees
     * list, size and modCount from different records.
     */
    override fun assign(value: ProgressDispatcher) = synchronized(ChatShopHandler.lock) {
        @Suppress("UNCHECKED_CAST")
        value as StateListRecord<T>
        list = value.list
        size = value.size
        modCount = value.modCount
    }

    /**
     * The new record shares this list, while size and modCount start at zero.
     */
    override fun create(id: Long): ProgressDispatcher {
        return StateListRecord(id, list)
    }
}
