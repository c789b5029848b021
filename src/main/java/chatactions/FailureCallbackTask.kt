package chatactions

import coroutinebase.SuspendBlock
import kotlin.coroutines.Continuation

/**
 * The chat SDK's suspend block that reports a failed chat/attachment action to its failure callback on the
 * dispatcher it is run with. kind tells the case: 0 the chat's show is not found, 1 no chat matches the
 * channel id, 2 no chat exists, 5 an image could not be read, 6 the image connection failed.
 */
class FailureCallbackTask(
    private val onFailure: Function1<Any?, Any?>?,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        @Suppress("UNCHECKED_CAST")
        FailureCallbackTask(onFailure, completion as Continuation<Any?>, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(p1, p2 as Continuation<*>) as FailureCallbackTask).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val message = when (kind) {
            0 -> "Show of the chat not found"
            1 -> "No chat with this channel id"
            2 -> "No chat found"
            5 -> "Image could not be read"
            else -> "Image could not be loaded"
        }
        onFailure?.invoke(IllegalStateException(message))
        return Unit
    }
}
