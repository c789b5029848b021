package snapshotlistener

import snapshotmodel.Snapshot

/** Listener for snapshots (SharedHelper overrides all three). Written from its caller (app.shared.SharedHelper, an R8-merged class); no library class was found for it. */
interface SnapshotListener {
    fun onSnapshot(snapshot: Snapshot?)

    fun onSnapshotAdded(snapshot: Snapshot?)

    fun onSnapshotRemoved(snapshot: Snapshot?)
}
