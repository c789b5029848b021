package futures

/** The completer of a pending result: its value, or the failure that ended it. */
interface CompletionCallback {
    fun set(value: Any?): Boolean

    fun fail(e: Throwable)

    fun complete(value: Any?) {
        set(value)
    }
}
