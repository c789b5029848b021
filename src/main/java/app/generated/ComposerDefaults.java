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
}
