package x1

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/** R8 name x1.e_2: animation-core's animate*AsState statics, called with the composer and changed flags. */
object e_2 {
    /** animateDpAsState(targetValue, animationSpec) */
    @JvmStatic
    fun a(targetValue: Dp, animationSpec: AnimationSpec<Dp>, composer: Composer, changed: Int): State<Dp> =
        AnimateDpCalls.animateDp(targetValue.value, animationSpec, composer, changed)
}
