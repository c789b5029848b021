package modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** materializeModifier(composer, modifier) under the invented name the participant row calls (ModifierMaterializer). */
public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** The empty Modifier (Modifier.Companion), as app.compare.ScreenLambda starts its chains from it. */
    public static final Modifier EMPTY = Modifier.Companion;
}
