// foundation-layout's Arrangement.Start under the lower-case name this package's decompiled row layouts read it by.
package androidx.compose.material

import androidx.compose.foundation.layout.Arrangement

/** Arrangement.Start */
internal val Arrangement.start: Arrangement.Horizontal
    get() = Arrangement.Start
