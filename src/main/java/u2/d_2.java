package u2;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * R8 name u2.d_2: the app's copy of foundation's TextContextMenuDataProvider (one of the text context menu copies,
 * beside qn.d_2 and p2.a_2), written from its implementers app.selection.ContextMenuPosition and ContextMenuToolbarNode:
 * u0 = position (a packed Offset), q0 = contentBounds, S = data.
 */
public interface d_2 {
    long u0(LayoutCoordinates coordinates);

    Rect q0(LayoutCoordinates coordinates);

    q2.c_2 S();
}
