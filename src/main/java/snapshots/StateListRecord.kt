@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package snapshots

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateRecord
import androidx.compose.runtime.snapshots.lock as snapshotLock

internal class StateListRecord<T>(
    snapshotId: Long,
    list: PersistentList<T>
) : StateRecord(snapshotId) {
    var list = list

    var size: Int = 0

    var modCount: Int = 0

    /**
     * Copies all three fields under the snapshot lock, so a reader holding that lock never sees
     * list, size and modCount from different records.
     */
    override fun assign(value: StateRecord) = synchronized(snapshotLock) {
        @Suppress("UNCHECKED_CAST")
        value as StateListRecord<T>
        list = value.list
        size = value.size
        modCount = value.modCount
    }

    /**
     * The new record shares this list, while size and modCount start at zero.
     */
    override fun create(id: Long): StateRecord {
        return StateListRecord(id, list)
    }

    override fun create(): StateRecord = create(Snapshot.current.snapshotId)
}
