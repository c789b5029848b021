package painter;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * The stability flag {@code $stable} of compose ui's Painter under the name the share-result header
 * (ShareResultLambda) reads it, to build its Icon call's $changed mask (as g4.c_2).
 */
public final class StabilityMarker {
    /** Painter.$stable */
    public static final int $stable = Painter.$stable;

    private StabilityMarker() {
    }
}
