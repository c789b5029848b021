// R8 names b2.c_2 and b2.f_2: the two BringIntoViewSpecs of compose-foundation that LocalBringIntoViewSpec picks
// between (app.coroutines.LambdaDispatcher kind 15): the default spec (c_2.c) on phones and the pivot spec (f_2.b)
// on leanback (TV) devices.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalFoundationApi::class)

package b2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.PivotBringIntoViewSpec

object c_2 {
    /** BringIntoViewSpec.DefaultBringIntoViewSpec */
    @JvmField
    val c: BringIntoViewSpec = BringIntoViewSpec.DefaultBringIntoViewSpec
}

object f_2 {
    /** PivotBringIntoViewSpec */
    @JvmField
    val b: BringIntoViewSpec = PivotBringIntoViewSpec
}
