// R8 name z4.w_2: compose-ui's SemanticsProperties; its keys by R8's field names, which follow the
// fields' declaration order in the served compose-ui (a = ContentDescription ... z = TestTag, A =
// LinkTestMarker); only the ones the code reads are written. The key types match their uses
// (l is set to true, x and A to Unit).
package z4

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias w_2 = SemanticsProperties

/** IsContainer (12th field). */
@Suppress("DEPRECATION")
val SemanticsProperties.l: SemanticsPropertyKey<Boolean>
    get() = IsContainer

/** IsDialog (24th field). */
val SemanticsProperties.x: SemanticsPropertyKey<Unit>
    get() = IsDialog

/** LinkTestMarker (27th field). */
val SemanticsProperties.A: SemanticsPropertyKey<Unit>
    get() = LinkTestMarker
