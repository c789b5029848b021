package snapshotsource

/** The source a snapshot listener is attached to; its key names it (SharedHelper.onSnapshot). Written from its caller (app.shared.SharedHelper, an R8-merged class); no library class was found for it. */
interface SnapshotSource {
    val key: Any?
}
