package modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The name modifier.ComposedModifiers, as the plus screens import it: ui.ComposedModifiers (materializeModifier). */
public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    /** composer.materializeModifier(modifier): expands composed modifiers for the current composition. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ui.ComposedModifiers.materialize(composer, modifier);
    }
}
