@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.ui.geometry.Offset

/** R8 name androidx.compose.foundation.text.selection.p0_2: foundation's SelectionHandlesKt statics. */
object p0_2 {
    /** getAdjustedCoordinates(position): the handle position moved 1px up, packed */
    @JvmStatic
    fun a(position: Long): Long = getAdjustedCoordinates(Offset(position)).packedValue

    /** SelectionHandleInfoKey: the semantics key of a selection handle's info */
    @JvmField
    internal val c: androidx.compose.ui.semantics.SemanticsPropertyKey<SelectionHandleInfo> = SelectionHandleInfoKey
}
