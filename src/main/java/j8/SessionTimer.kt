package j8

/**
 * Written new from app.callback.TaskRunner (kind 4): a session timer's elapsed time (ms) and its listener, whose
 * owner is the session that five minutes mark expired.
 */
class SessionTimer(@JvmField val listener: Listener) {
    @JvmField var elapsedMs: Long = 0L

    class Listener(@JvmField val owner: Any)
}

/** The session a [SessionTimer] expires. */
class SessionState {
    @Volatile @JvmField var expired: Boolean = false
}
