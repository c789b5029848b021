package app.animation;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * AnimatedVisibility (compose animation) as the race participant card (app.tracking.RaceParticipantContent)
 * calls it: visible, modifier, enter, exit, content, composer, changed, defaults (bit 1 modifier, 2 enter,
 * 3 exit: the library's defaults). The label is always the default; the changed flags are not handed on
 * (the library then compares every argument itself).
 */
public final class VisibilityAnimation {
    private VisibilityAnimation() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void show(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, Function3 content,
                            Composer composer, int changed, int defaults) {
        Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, Unit> body = content;
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, null, body, composer, 0, (defaults & 14) | 16);
    }
}
