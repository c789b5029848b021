package app.motion

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.MotionDurationScale

// Compose members under the names this package's copies of compose internals call them by.

/** AnimationSpec.vectorize(converter) */
fun <T, V : AnimationVector> AnimationSpec<T>.create(converter: TwoWayConverter<T, V>): VectorizedAnimationSpec<V> =
    vectorize(converter)

/** MotionDurationScale.scaleFactor */
fun MotionDurationScale.scaleFactor(): Float = scaleFactor

/** MonotonicFrameClock.withFrameNanos(onFrame) */
suspend fun <R> MonotonicFrameClock.withFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

/** MonotonicFrameClock.withFrameNanos(onFrame): waits for the next frame (FeatureCheckCoroutine's frame loop) */
suspend fun <R> MonotonicFrameClock.awaitFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
