package completion

/** The decompiler's name for a coroutine's completion continuation (kotlin.coroutines.Continuation). */
typealias Completion = kotlin.coroutines.Continuation<Any?>
