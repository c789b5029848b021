package androidx.compose.ui.node;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * R8 name androidx.compose.ui.node.y_2: compose-ui's LayoutAwareModifierNode as the app's node copies implement it
 * (app.compose.coroutines.PagerNode): y = onPlaced.
 */
public interface y_2 extends LayoutAwareModifierNode {
    void y(LayoutCoordinates coordinates);

    @Override
    default void onPlaced(LayoutCoordinates coordinates) {
        y(coordinates);
    }
}
