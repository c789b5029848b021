package x1;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

/** Calls the composable animateDpValueAsState with an explicit composer (for x1.e_2, which Kotlin callers call so). */
public final class AnimateDpCalls {
    private AnimateDpCalls() {
    }

    public static State<Dp> animateDp(float targetValue, AnimationSpec<Dp> animationSpec, Composer composer, int changed) {
        return AnimateDpKt.animateDpValueAsState(targetValue, animationSpec, composer, changed);
    }
}
