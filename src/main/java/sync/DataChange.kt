package sync

/**
 * A change of a synced row. Declared nowhere in the sources; written from its callers.
 */
class DataChange {
    /** What happened to the row: the receipt of a chat message names it. */
    enum class SyncAction {
        INSERTED,
        UPDATED,
        DELETED,
    }
}
