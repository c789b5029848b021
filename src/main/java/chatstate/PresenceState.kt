package chatstate

/** The decompiler's name for the chat's presence state (k.ChatPresenceState), stored by its name. */
typealias PresenceState = k.ChatPresenceState
