// R8 name `z1.s1_2`: compose foundation's ScrollState (material i0_2 passes it to verticalScroll z1.n_2.v). The
// decompiled callers read its position as `.a.h()` (the private int state `_value`, then its intValue): those members
// are the extensions here (callers import z1.a / z1.h).
package z1

import androidx.compose.foundation.ScrollState

typealias s1_2 = ScrollState

/** the scroll position's state holder (here the ScrollState itself) */
val ScrollState.a: ScrollState get() = this

/** the current scroll position in pixels */
fun ScrollState.h(): Int = value
