@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.text.selection

/**
 * R8 name androidx.compose.foundation.text.selection.a0_2: the statics holding foundation's SelectionAdjustment
 * values. Written: g, CharacterWithWordAccelerate (what the text field's handle drag selects with, j1_2).
 */
object a0_2 {
    @JvmField
    val g: SelectionAdjustment = SelectionAdjustment.CharacterWithWordAccelerate

    /** SelectionAdjustment.None (app.ui.handlers.ActionFunction kind 3, the mouse extend) */
    @JvmField
    val d: SelectionAdjustment = SelectionAdjustment.None
}
