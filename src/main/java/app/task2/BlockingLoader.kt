package app.task2

/** Loads a value on the calling thread, blocking until it is there (type 1 completes a completer with it). */
fun interface BlockingLoader {
    fun blockingLoad(): Any?
}
