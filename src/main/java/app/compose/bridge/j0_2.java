package app.compose.bridge;

import androidx.compose.ui.graphics.GraphicsLayerScopeKt;

/** R8 name {@code app.compose.bridge.j0_2}: the library's GraphicsLayerScopeKt (compose ui-graphics). */
public final class j0_2 {
    private j0_2() {
    }

    /** DefaultShadowColor (packed Color) */
    public static final long a = GraphicsLayerScopeKt.getDefaultShadowColor();
}
