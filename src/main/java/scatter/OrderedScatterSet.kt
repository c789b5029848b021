package scatter

/**
 * Invented name of the decompiled sources for androidx.collection's MutableOrderedScatterSet (the ordered set
 * behind SubcomposeSlotReusePolicy.SlotIdsSet, walked by its published elements/nodes/head fields).
 */
typealias OrderedScatterSet = androidx.collection.MutableOrderedScatterSet<Any?>
