package continuations

/** kotlin's Continuation, as a suspend service method receives it in its last argument. */
typealias SuspendContinuation = kotlin.coroutines.Continuation<Any?>
