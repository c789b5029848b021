// The decompiler's name for animation-core's AnimationScope (the receiver of an animate/animateDecay frame
// block); valueState is its current value as a State, converter its TwoWayConverter.
package animation

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State

typealias AnimationProgress = AnimationScope<Any?, AnimationVector>

/** the current value, read as a State */
val <T, V : AnimationVector> AnimationScope<T, V>.valueState: State<T>
    get() = object : State<T> {
        override val value: T get() = this@valueState.value
    }

/** typeConverter */
val <T, V : AnimationVector> AnimationScope<T, V>.converter: TwoWayConverter<T, V> get() = typeConverter
