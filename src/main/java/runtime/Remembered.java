package runtime;

import androidx.compose.runtime.Composer;

/** Compose runtime's marker of a slot not yet remembered (Composer.Empty), by the name the app's code reads. */
public final class Remembered {
    private Remembered() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
