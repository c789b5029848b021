// R8 names of foundation-layout types that decompiled Kotlin content names as types only:
// f2.f0_2 = FillElement (internal; the fill-max-size modifier f2.f2_2.c, typed as the Modifier it is),
// f2.g_2 = Arrangement.HorizontalOrVertical (what f2.i_2.g(space) returns: spacedBy),
// f2.y_2 = ColumnMeasurePolicy (internal; the MeasurePolicy f2.w_2.a returns).
// Java users name the library types instead.
package f2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

typealias f0_2 = Modifier

typealias g_2 = Arrangement.HorizontalOrVertical

typealias y_2 = MeasurePolicy
