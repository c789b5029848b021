package app.generated;

import androidx.compose.runtime.Composer;

/**
 * Composer.Companion under the name the decompiled composables use: EMPTY is the value a slot holds
 * before anything was remembered in it.
 */
public final class ComposerDefaults {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }

    /** EMPTY under the other names the decompiled composables read it by. */
    public static final Object Empty = EMPTY;
    public static final Object empty = EMPTY;
    public static final Object INSTANCE = EMPTY;
}
