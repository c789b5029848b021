package modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The name modifier.ComposedModifier, as app.billing.RaceDetailsContent imports it: ComposedModifiers (materializeModifier). */
public final class ComposedModifier {
    private ComposedModifier() {
    }

    /** composer.materializeModifier(modifier): expands composed modifiers for the current composition. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }
}
