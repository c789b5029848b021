package app.motion

import composables.LambdaContent
import refresh.RefreshState
import state.RenderContext
import tasks.TaskUtils
import units.PackedVelocity

/**
 * Mode picks the behaviour, and the bound receiver this.a is cast to a different type in each
 * branch.
 */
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
                // The fling is launched without waiting, so this returns before it runs.
                val velocity = (first as PackedVelocity).packed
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
                val refreshing = state.isRefreshing()
                val pull = state.pullState
                var consumed = 0.0f
                // Only when not refreshing; pulling past the threshold fires the refresh callback
                // before the pull is reset.
                if (!refreshing) {
                    if (state.position() > state.thresholdState.floatValue()) {
                        (state.onRefreshState.value as Function0<*>).invoke()
                    }
                    TaskUtils.launch(
                        state.scope,
                        null,
                        null,
                        androidx.compose.material.a_2(state, 0.0f, null, 2),
                        3
                    )
                    // Example: velocity 300 with pull 12 consumes 300; zero pull or a negative
                    // velocity consumes 0. The pull is read before the reset below.
                    consumed = if (pull.floatValue() == 0.0f || velocity < 0.0f) 0.0f else velocity
                    pull.setFloatValue(0f)
                }
                // While refreshing, 0 is returned and the pull is left untouched.
                return consumed
            }
            else -> {
                (this.a as LambdaContent).render(first as RenderContext, (second as Number).toInt())
                return Unit
            }
        }
    }
}
