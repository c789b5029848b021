package sync

/**
 * A sync that runs once at a time, as selection.h1_2 kind 1 (its restart after a short pause) drives it: [isSyncing]
 * is set while a sync runs and cleared before the next; [sync] starts one. Written from its caller; nothing in the
 * sources builds one, so the sync itself is left to the subclass.
 */
abstract class SyncState {
    @Volatile
    @JvmField
    var isSyncing: Boolean = false

    abstract fun sync()
}
