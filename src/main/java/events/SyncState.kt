package events

/**
 * Where the chat message repository's sync stands; it starts at [NONE]. Declared nowhere in the
 * sources; written from its caller.
 */
enum class SyncState {
    NONE,
}
