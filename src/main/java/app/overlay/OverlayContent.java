package app.overlay;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Declared nowhere in the sources; written from its caller (the recap's ComposeBranchLambda kind 8, which places it
 * in a box after the box's content): an overlay drawn over an anchor, in the compiled composable form (Composer,
 * changed flags). {@code anchor} gives the anchor's layout coordinates (null until it is placed).
 */
public interface OverlayContent {
    void show(Function0 anchor, Composer composer, int changed);
}
