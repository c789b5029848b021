// R8 name androidx.compose.foundation.text.selection.x0_2: a placement block R8 merged under this name; [kind] picks
// the body. Written from its caller (app.generated.SwitchLambda kind 11: x0_2(3, placeables) runs inside the layout's
// placement); no other kind is used in the sources. Kind 3 places each measured item at the layout's origin.
package androidx.compose.foundation.text.selection

import androidx.compose.ui.layout.Placeable

class x0_2(@JvmField val kind: Int, @JvmField val items: List<*>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        check(kind == 3) { "x0_2: kind $kind is not in the sources" }
        with(scope) {
            for (item in items) {
                (item as Placeable).placeRelative(0, 0)
            }
        }
    }
}
