package animation;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** The decompiler's name for animation-core's AnimateAsStateKt, called with the caller's composer. */
public final class AnimateAsState {
    private AnimateAsState() {
    }

    /** animateFloatAsState(target, spec) with the library's defaults (visibility threshold 0.01, label "FloatAnimation"). */
    public static State<Float> animateFloat(float target, AnimationSpec<Float> spec, Composer composer, int changed) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, "FloatAnimation", null, composer, changed, 0);
    }
}
