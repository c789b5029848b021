package f2

import androidx.compose.ui.layout.Placeable

/**
 * R8 name f2.k_2: a merged placement lambda (declared nowhere; written from its caller, the app's copy of
 * foundation's textFieldMinSize measure, selection r1_2 kind 17; no other kind is built in the sources). Kind 9
 * places the measured child at the origin.
 */
class k_2(@JvmField val a: Placeable, @JvmField val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            9 -> with(scope) { a.place(0, 0) }
            else -> throw UnsupportedOperationException("f2.k_2 kind $kind")
        }
    }
}
