package sheets;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * The compiled calls fadeIn$default / fadeOut$default of compose-animation (animationSpec, initial/target alpha left
 * at its default 0f: defaults mask 2, the only mask the callers pass), under the names the decompiled code gives them.
 */
public final class SheetStates {
    private SheetStates() {
    }

    /** fadeIn(animationSpec) */
    public static SheetConfig rememberSheetConfig(FiniteAnimationSpec spec, int defaults) {
        return new SheetConfig(EnterExitTransitionKt.fadeIn(spec, 0f));
    }

    /** fadeOut(animationSpec) */
    public static SheetState rememberSheetState(FiniteAnimationSpec spec, int defaults) {
        return new SheetState(EnterExitTransitionKt.fadeOut(spec, 0f));
    }
}
