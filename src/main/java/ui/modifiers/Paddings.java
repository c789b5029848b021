package ui.modifiers;

import androidx.compose.ui.Modifier;

/** padding(horizontal, vertical) in dp under the invented name ElevationStatsLambda calls (see layout.Paddings). */
public final class Paddings {
    private Paddings() {
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return DpModifiers.padding(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with the library's defaults mask: bit 0 = horizontal left at 0, bit 1 = vertical. */
    public static Modifier paddingDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        return DpModifiers.padding(modifier, (defaults & 1) != 0 ? 0.0f : horizontal, (defaults & 2) != 0 ? 0.0f : vertical);
    }
}
