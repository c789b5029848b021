package continuation

/** The decompiler's name for a coroutine's continuation (kotlin.coroutines.Continuation). */
typealias ResumeHandle = kotlin.coroutines.Continuation<Any?>
