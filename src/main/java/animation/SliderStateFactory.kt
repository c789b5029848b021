package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State

/**
 * Animatable(initialValue, typeConverter, visibilityThreshold) as R8's $default constructor form (the [mask] bit 8:
 * the label left at its default), the form app.lambda.DispatchLambda kind 1 (the selection magnifier position) builds
 * it in.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SliderState(initialValue: Any?, typeConverter: TwoWayConverter<*, *>, visibilityThreshold: Any?, mask: Int): SliderState =
    Animatable(initialValue, typeConverter as TwoWayConverter<Any?, AnimationVector>, visibilityThreshold)

/** The Animatable's current value as a State (Animatable.asState(): its internal AnimationState). */
val SliderState.animationState: State<Any?>
    get() = asState()
