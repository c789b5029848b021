/*
 * Turns three callbacks into one Function2 chosen by mode, each casting its stored target to what
 * that mode needs. Mode 0 launches a FlingLambda on a FlingNode's coroutine scope for a Velocity.
 * Mode 1 forwards a numeric velocity to a pull-refresh state's onRelease and returns its result.
 * Any other mode renders LambdaContent with a Composer and an int. Only the last mode uses the
 * second argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.motion

import composables.LambdaContent
import androidx.compose.material.pullrefresh.PullRefreshState as RefreshState
import androidx.compose.runtime.Composer
import tasks.TaskUtils
import androidx.compose.ui.unit.Velocity

public class FunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    public val mode: Int
) : kotlin.jvm.internal.a_2(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (mode) {
            0 -> {
                // Only the packed form of the velocity is handed to FlingLambda, together with the
                // node.
                val velocity = (first as Velocity).packed
                val node = this.a as FlingNode
                TaskUtils.launch(
                    node.coroutineOwner.scope(),
                    null,
                    null,
                    FlingLambda(
                        node,
                        velocity,
                        null,
                        1
                    ),
                    3
                )
                return Unit
            }
            1 -> {
                val velocity = (first as Number).toFloat()
                val state = this.a as RefreshState
                // material's PullRefreshState.onRelease (the copy read its private pull state): when not
                // refreshing, fires the refresh past the threshold, animates the indicator back and returns the
                // consumed velocity; while refreshing it returns 0.
                return state.onRelease(velocity)
            }
            else -> {
                (this.a as LambdaContent).render(first as Composer, (second as Number).toInt())
                return Unit
            }
        }
    }
}
