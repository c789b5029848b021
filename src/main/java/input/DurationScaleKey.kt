package input

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

/** The decompiler's name for the coroutine-context key of compose-ui's MotionDurationScale. */
object DurationScaleKey {
    @JvmField
    val KEY: CoroutineContext.Key<MotionDurationScale> = MotionDurationScale.Key
}
