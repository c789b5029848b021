// R8 name androidx.compose.material3.w3_2: material3's TooltipState (its callers show it under a mutate priority
// with a timeout, dismiss it with a() afterwards, and hand it to the tooltip's gesture handling). d0_2 uses the name
// once for a DrawerState; that line names DrawerState.
@file:JvmName("TooltipState_w3_2")
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

typealias w3_2 = TooltipState

/** dismiss() */
fun TooltipState.a() {
    dismiss()
}
