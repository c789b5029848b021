/*
 * Supplies values computed from given LayoutCoordinates, a long offset and a Rect, plus
 * TextContextMenuData from getScope.
 */
package app.state;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.geometry.Rect;
import app.text3.TextContextMenuData;

public interface StateSource {
    long getOffset(LayoutCoordinates layout);

    TextContextMenuData getScope();

    Rect getSize(LayoutCoordinates layout);
}
