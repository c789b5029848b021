// foundation-layout's Arrangement.Start and Arrangement.Top under the lower-case names this package's decompiled layouts read them by.
package androidx.compose.material

import androidx.compose.foundation.layout.Arrangement

/** Arrangement.Start */
internal val Arrangement.start: Arrangement.Horizontal
    get() = Arrangement.Start

/** Arrangement.Top */
internal val Arrangement.top: Arrangement.Vertical
    get() = Arrangement.Top
