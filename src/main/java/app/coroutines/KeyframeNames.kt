@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig

// Compose keyframes members under R8's names (see androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Float>), for LambdaDispatcher kind 9.

/** durationMillis */
internal var KeyframesSpec.KeyframesSpecConfig<Float>.a: Int
    get() = durationMillis
    set(value) {
        durationMillis = value
    }

/** `value at timeStamp`: the keyframe entry at that time. */
internal fun KeyframesSpec.KeyframesSpecConfig<Float>.a(timeStamp: Int, value: Float): KeyframesSpec.KeyframeEntity<Float> =
    value at timeStamp

/** The entry's easing (what `using` sets on it), for the segment that starts at this entry. */
internal var KeyframesSpec.KeyframeEntity<Float>.b: Easing
    get() = easing
    set(value) {
        easing = value
    }
