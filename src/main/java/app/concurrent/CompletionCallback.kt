package app.concurrent

/** Told when a shutdown or other work has completed, with its result. */
fun interface CompletionCallback<T> {
    fun complete(value: T?)
}
