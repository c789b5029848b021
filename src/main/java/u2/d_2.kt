// R8 name u2.d_2: foundation's TextContextMenuDataProvider (what a text context menu asks for its position, content
// bounds and items), as the app's copies of the library's providers implement it under R8's member names
// (app.selection.ContextMenuToolbarNode, ContextMenuPosition). Java cannot implement the library interface's
// position (an inline-class name), so this interface carries the R8 names and answers the library's members from them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u2

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

interface d_2 : TextContextMenuDataProvider {
    /** position(coordinates): the menu's anchor, a packed Offset */
    fun u0(coordinates: LayoutCoordinates): Long

    /** contentBounds(coordinates) */
    fun q0(coordinates: LayoutCoordinates): Rect

    /** data(): the menu's items */
    fun S(): TextContextMenuData

    override fun position(destinationCoordinates: LayoutCoordinates): Offset = Offset(u0(destinationCoordinates))

    override fun contentBounds(destinationCoordinates: LayoutCoordinates): Rect = q0(destinationCoordinates)

    override fun data(): TextContextMenuData = S()
}
