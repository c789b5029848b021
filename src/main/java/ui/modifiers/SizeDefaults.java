package ui.modifiers;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.spacedBy(space dp) under the invented name the participant sheet's header column calls (f2.i_2.g). */
public final class SizeDefaults {
    private SizeDefaults() {
    }

    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return f2.i_2.g(space);
    }
}
