/*
 * Pairs a bounds source with a suspended continuation and gives them a debug string. The string
 * holds the hash in hex, the context's TaskName in brackets when present, the bounds read at call
 * time and the continuation, as in Request@1f[load](currentBounds()=..., continuation=...).
 */
package app.motion

import layout.BoundsSource
import kotlinx.coroutines.CancellableContinuation
import tasks.TaskName
import tasks.KEY

public class RequestInfo(
    public val bounds: BoundsSource,
    public val continuation: CancellableContinuation<Unit>
) {
    public override fun toString(): String {
        val taskName =
            continuation.context[TaskName.KEY] as TaskName?
        val coroutineName =
            taskName?.name?.let { "[$it](" } ?: "("
        return "Request@${
            hashCode().toString(16)
        }$coroutineName" +
                "currentBounds()=${bounds.currentBounds()}, continuation=$continuation)"
    }
}
