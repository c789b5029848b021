package task

import callback.QueueCountListener

/**
 * Declared nowhere in the sources: the block app.flow2.CoroutineTaskLambda kind 7 runs on the main dispatcher
 * (`QueueCountTask(listener, count, null, 25)`, R8's suspend-lambda form: captures, completion, kind), written from that
 * caller: it hands the count to the listener. A plain (scope, continuation) function, as withContext takes it.
 */
@Suppress("UNUSED_PARAMETER")
class QueueCountTask(
    private val listener: QueueCountListener,
    private val count: Int,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        listener.onQueueCount(count)
        return Unit
    }
}
