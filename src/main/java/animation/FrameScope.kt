// animation-core's AnimationScope (the receiver of an animation's per-frame block) under the name
// app.motion.DispatchLambda mode 0 gives it: valueState is the frame's value as a State, stop() = cancelAnimation().
@file:JvmName("FrameScopeNames")

package animation

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State

typealias FrameScope = AnimationScope<Any?, AnimationVector>

/** The frame's current value, read as a State. */
val FrameScope.valueState: State<Any?>
    get() {
        val scope = this
        return object : State<Any?> {
            override val value: Any? get() = scope.value
        }
    }

/** cancelAnimation(): ends the animation after this frame. */
fun FrameScope.stop() = cancelAnimation()
