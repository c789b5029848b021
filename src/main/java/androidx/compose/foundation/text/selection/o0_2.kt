@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.Handle
import androidx.compose.ui.geometry.Offset

/** SelectionHandleInfo is internal to foundation; a typealias makes calls of [o0_2] from other files typed. */
internal typealias SelectionHandleInfoAlias = SelectionHandleInfo

/**
 * R8 name androidx.compose.foundation.text.selection.o0_2: foundation's SelectionHandleInfo (the semantics value of a
 * selection handle), built from the handle's position as a packed Offset (ActionDispatcher kind 16).
 */
internal fun o0_2(handle: Handle, position: Long, anchor: SelectionHandleAnchor, visible: Boolean): SelectionHandleInfoAlias =
    SelectionHandleInfo(handle, Offset(position), anchor, visible)
