package x1

/**
 * R8 name x1.f0_2: compose animation's KeyframesSpec.KeyframesSpecConfig (the receiver of a `keyframes { }` block), as
 * app.coroutines.LambdaDispatcher kind 9 fills it: R8's `a` = durationMillis, `a(time, value)` = `value at time`,
 * and the entry's `b` = its easing (extensions beside the caller, app/coroutines/KeyframeNames.kt).
 */
typealias f0_2 = androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Float>
