package app.client

/**
 * Declared nowhere in the sources; written from its caller (app.screen.ActionDispatcher kind 12): a request body
 * value holding a profile id, and the key it is put under.
 */
class Body {
    var value: Long = 0L

    companion object {
        /** Checks an id before it is stored: the caller gives no rule, so every parsed id is accepted. */
        fun validate(id: Long) {
        }
    }
}

/** The keys a [Body] is put under. */
enum class BodyKey {
    KEY,
}
