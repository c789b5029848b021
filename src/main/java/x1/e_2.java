package x1;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

/** R8 name {@code x1.e_2}: animation-core's animate*AsState statics; {@code a} is animateDpAsState. */
public final class e_2 {
    private e_2() {
    }

    /** animateDpAsState(Dp(targetValue), animationSpec), as a composable call with its composer and changed flags */
    public static State<Dp> a(float targetValue, AnimationSpec<Dp> animationSpec, Composer composer, int changed) {
        return AnimateDpKt.animateDpValueAsState(targetValue, animationSpec, composer, changed);
    }
}
