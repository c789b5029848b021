package androidx.compose.ui.layout

// R8 name androidx.compose.ui.layout.s1_2: SubcomposeSlotReusePolicy.SlotIdsSet (the slot ids a reuse policy
// may keep; its R8 member b, the ordered set it wraps, is read through app.shared.SharedHelperNames).
typealias s1_2 = SubcomposeSlotReusePolicy.SlotIdsSet

