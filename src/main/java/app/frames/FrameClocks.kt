@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package app.frames

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

/** The frame clock of a coroutine context (compose-runtime's CoroutineContext.monotonicFrameClock; app.motion.FeatureCheckCoroutine). */
object FrameClocks {
    fun clockOf(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}
