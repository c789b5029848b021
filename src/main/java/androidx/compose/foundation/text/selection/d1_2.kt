// R8 name androidx.compose.foundation.text.selection.d1_2: the content-bounds lambda of the app's copy of foundation's
// text context menu toolbar handler (the library's computeContentBounds: the text's bounds in the given layout),
// as app.selection.ContextMenuElement, ContextMenuToolbarNode and SelectionModifiers.withToolbarHandler name it. No
// file makes one; written from those callers as the function type they call (invoke(coordinates)).
package androidx.compose.foundation.text.selection

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

interface d1_2 : (LayoutCoordinates) -> Rect?
