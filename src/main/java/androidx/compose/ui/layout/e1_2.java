package androidx.compose.ui.layout;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8 name {@code androidx.compose.ui.layout.e1_2}: the library's {@code Placeable.PlacementScope}, whose place
 * functions R8 made static (scope first). Offsets are pixels; a packed offset holds x in the high 32 bits.
 */
public final class e1_2 {
    private e1_2() {
    }

    private static final Function1<GraphicsLayerScope, Unit> NO_LAYER_CHANGES = layer -> Unit.INSTANCE;

    /** scope.place(placeable, x, y) */
    public static void f(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.place(placeable, x, y, 0f);
    }

    /** scope.placeRelative(placeable, x, y) */
    public static void i(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0f);
    }

    /** scope.place(placeable, packed offset) */
    public static void h(Placeable.PlacementScope scope, Placeable placeable, long offset) {
        scope.place(placeable, (int) (offset >> 32), (int) offset, 0f);
    }

    /** scope.placeRelativeWithLayer(placeable, x, y) */
    public static void k(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeRelativeWithLayer(placeable, x, y, 0f, NO_LAYER_CHANGES);
    }

    /** scope.placeWithLayer(placeable, x, y, zIndex, layerBlock) with the caller's default mask (4: zIndex 0, 8: no layer block) */
    public static void n(Placeable.PlacementScope scope, Placeable placeable, int x, int y,
            Function1<? super GraphicsLayerScope, Unit> layerBlock, int defaults) {
        scope.placeWithLayer(placeable, x, y, 0f, (defaults & 8) != 0 || layerBlock == null ? NO_LAYER_CHANGES : layerBlock);
    }
}
