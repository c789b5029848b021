// R8 name androidx.constraintlayout.compose.c_2: the static forms of the anchorables' linkTo with default
// arguments (linkTo$default), as the decompiled constrainAs blocks call them.
package androidx.constraintlayout.compose

import androidx.compose.ui.unit.dp

object c_2 {
    /** HorizontalAnchorable.linkTo(anchor), margins left at their defaults. */
    @JvmStatic
    fun a(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor) {
        anchorable.linkTo(anchor)
    }

    /** VerticalAnchorable.linkTo(anchor, margin) with R8's default mask: bit 2 leaves the margin at 0.dp, bit 4 the
     *  gone margin. */
    @JvmStatic
    fun b(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) {
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)
    }
}
