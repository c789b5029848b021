@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines

/**
 * kotlin.ResultKt's throwOnFailure under the name the hand-written state machines (SuspendTask) call it by:
 * kotlin.ResultKt is the standard library's file facade, which Kotlin code cannot name. A resume value that is a
 * failed Result rethrows its exception; any other value passes.
 */
object ResultKt {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
}
