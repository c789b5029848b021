package app.gate

import kotlin.coroutines.Continuation

// The names app.gate.SuspendBlock's kinds 0 and 1 call, written from that caller (no library class was found for
// them; nothing builds a block of those kinds): each is the suspending step in its compiled form (receiver,
// continuation), answering COROUTINE_SUSPENDED when it suspends; the step itself is the implementer's.

/** The database whose finishing step kind 0 waits for. */
abstract class AppDatabase {
    abstract fun finish(continuation: Continuation<Any?>): Any?

    companion object {
        @JvmStatic
        fun finish(database: AppDatabase, continuation: Continuation<Any?>): Any? = database.finish(continuation)
    }
}

/** The mapping step kind 1 returns the result of. */
fun interface AxisMapper {
    fun map(continuation: Continuation<Any?>): Any?

    companion object {
        @JvmStatic
        fun map(mapper: AxisMapper, continuation: Continuation<Any?>): Any? = mapper.map(continuation)
    }
}
