/*
 * Hands a cached attachment's file to a success callback as a two-argument suspend block: invoke
 * makes a fresh copy bound to the given continuation through create, then runs its body at once.
 */
package chat

import coroutinebase.SuspendBlock
import java.io.File
import kotlin.coroutines.Continuation

/** The chat SDK's suspend block that hands a cached attachment file to its success callback. */
class DeliverFileTask(
    private val onSuccess: Function1<Any?, Any?>?,
    private val metadata: AttachmentMetadata,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Every captured field is copied to the new instance, and value is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        @Suppress("UNCHECKED_CAST")
        DeliverFileTask(onSuccess, metadata, completion as Continuation<Any?>, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as DeliverFileTask).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure the block was resumed with is rethrown before any callback runs.
        result.getOrThrow()
        // A null onSuccess skips delivery; the File is built from the recorded path only.
        onSuccess?.invoke(File(metadata.path))
        return Unit
    }
}
