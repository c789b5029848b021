package app.collect.longset

/**
 * Declared nowhere in the sources: the sizing rules of androidx.collection's scatter sets, which [LongHashSet]
 * copies (ScatterMap.kt's EmptyGroup, unloadedCapacity, normalizeCapacity and loadedCapacity).
 */
object LongSetSizing {
    /** The control bytes of an empty set: all buckets empty, then the sentinel. */
    @JvmField
    val EMPTY_CONTROL: LongArray = longArrayOf(-9187201950435737345L, -1L)

    /** The bucket count that holds [capacity] elements below the load factor (7/8). */
    @JvmStatic
    fun capacityToBuckets(capacity: Int): Int {
        if (capacity == 7) return 8
        return capacity + (capacity - 1) / 7
    }

    /** [n] rounded up to the next 2^k - 1 (a mask of bucket indices). */
    @JvmStatic
    fun capacityBucketsMask(n: Int): Int = if (n > 0) (-1 ushr n.countLeadingZeroBits()) else 0

    /** How many elements [capacity] buckets hold before the set grows. */
    @JvmStatic
    fun growthLeftFor(capacity: Int): Int {
        if (capacity == 7) return 6
        return capacity - capacity / 8
    }
}

/** The name LongHashSet gives the empty slot array of an empty set (androidx.collection's EmptyLongArray). */
object ChatShopHandler {
    @JvmField
    val EMPTY_SLOTS: LongArray = LongArray(0)
}
