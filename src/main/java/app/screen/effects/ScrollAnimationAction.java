/*
 * Function2 that renders one of two composables with the stored boolean mode and Function2
 * scrollState, chosen by kind, and returns Unit.
 */
package app.screen.effects;

import androidx.compose.runtime.Composer;
import app.generated.ComposeUtilsKt;
import app.theme.AppTheme2;
import app.util7.AppUtils;


import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ScrollAnimationAction implements Function2 {
    public final int kind;
    public final boolean mode;
    public final Function2 scrollState;

    public ScrollAnimationAction(boolean mode, Function2 scrollState, int changedFlags, int kind) {
        this.kind = kind;
        this.mode = mode;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) o1;
        // Only kind 0 selects CornerOverlayFrame. Every other kind, negative or positive, falls to
        // the default branch and calls AppTheme2.applyTheme with a key from getKey(49).
        switch (this.kind) {
            case 0: {
                int $changed = 391;
                AppUtils.CornerOverlayFrame(this.mode, this.scrollState, composer, ComposeUtilsKt.getKey($changed));
                break;
            }
            default: {
                int $changed = 49;
                AppTheme2.applyTheme(this.mode, this.scrollState, composer, ComposeUtilsKt.getKey($changed));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
