@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.layout

import androidx.collection.MutableOrderedScatterSet

// R8 name androidx.compose.ui.layout.s1_2: SubcomposeSlotReusePolicy.SlotIdsSet (the slot ids a reuse policy
// may keep), with its R8 member b = the ordered set it wraps (the library's published set field).
typealias s1_2 = SubcomposeSlotReusePolicy.SlotIdsSet

/** SlotIdsSet.set (R8 name b). */
val s1_2.b: MutableOrderedScatterSet<Any?> get() = this.set
