package effects;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.BlurKt;
import androidx.compose.ui.graphics.Shape;

import app.obf.Mangled;

import java.lang.invoke.MethodHandle;

/**
 * The name TracxPlusContent (the Tracx Plus background, drawn on API 31 and newer, where blur renders) calls
 * compose-ui's blur modifier by (declared nowhere in the sources). Radii are in dp.
 */
public final class ModifierEffects {
    private ModifierEffects() {
    }

    private static final MethodHandle BLUR = Mangled.find(BlurKt.class, "blur-F8QBwvs", Modifier.class, float.class,
            Shape.class);

    /** modifier.blur(radius, BlurredEdgeTreatment(shape)): the blur is clipped to the shape's edges */
    public static Modifier shaped(Modifier modifier, int radius, Shape shape) {
        return (Modifier) Mangled.call(BLUR, modifier, (float) radius, shape);
    }
}
