package x1;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** R8 name {@code x1.v}: animation-core's easing constants; {@code a} is FastOutSlowInEasing. */
public final class v {
    private v() {
    }

    /** FastOutSlowInEasing */
    public static final Easing a = EasingKt.getFastOutSlowInEasing();
}
