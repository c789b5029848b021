// R8 name f3.l_2: compose animation-core's EasingKt statics; `a` = FastOutSlowInEasing (the first easing the file
// declares), the easing app.coroutines.LambdaDispatcher kind 9 gives its rotating keyframes. GUESS from the order.
package f3

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object l_2 {
    @JvmField
    val a: Easing = FastOutSlowInEasing
}
