// Written from its caller (material o0_2 kind 1, the placement block of foundation-layout's Box measure policy):
// the Box measure policy as that block reads it. The library's BoxMeasurePolicy is private to its file.
package layout

import androidx.compose.ui.Alignment

/** [alignment]: where the Box places a child that sets no alignment of its own. */
class BoxPolicy(@JvmField val alignment: Alignment, @JvmField val propagateMinConstraints: Boolean)
