/*
 * A set of primitive longs stored by open addressing: `slots` holds the elements and `control`
 * packs one metadata byte per bucket, eight to a long, so each probe step tests a group of eight
 * buckets with a few word operations. The constructor validates the request, sizes it through
 * LongSetSizing and calls allocate, which must run before any lookup because findInSlots and
 * findEmptySlot read control and capacityMask. A lookup hashes the element, uses the bits above
 * the low seven (h1) to pick a start bucket and the low seven (h2) to match control bytes, then
 * confirms the element in slots. equals, hashCode and toString walk control byte by byte and read
 * only slots whose byte has its high bit clear.
 */
package app.collect.longset

import app.arrays.throwIllegalArgument

// 0x8080808080808080: the high bit of every byte in a group
private const val BitMask: Long = -9187201950435737472L

public class LongHashSet(capacity: Int) {
    /**
     * Element count; allocate subtracts it from the growth budget.
     */
    public var size: Int = 0

    public var slots: LongArray = ChatShopHandler.EMPTY_SLOTS

    public var control: LongArray = LongSetSizing.EMPTY_CONTROL

    /**
     * Used as an AND mask on bucket indices, so every probe position wraps into 0..capacityMask; 0
     * means no buckets.
     */
    public var capacityMask: Int = 0

    /**
     * Buckets still usable, derived from growthLeftFor(capacityMask) minus size.
     */
    public var growthLeft: Int = 0

    init {
        // Only negative values are rejected; zero passes and yields an empty table.
        if (capacity < 0) throwIllegalArgument("Capacity must be a positive value.")

        val resolvedCapacity = LongSetSizing.capacityToBuckets(capacity)

        allocate(resolvedCapacity)
    }

    public fun allocate(resolvedCapacity: Int) {
        // A positive request is raised to at least 7, which is also the length given to slots;
        // zero keeps EMPTY_CONTROL and an empty slots array.
        val capacity = if (resolvedCapacity > 0) maxOf(7, LongSetSizing.capacityBucketsMask(resolvedCapacity)) else 0

        capacityMask = capacity

        val groups = if (capacity == 0) {
            LongSetSizing.EMPTY_CONTROL
        } else {
            // Rounds up so control covers every bucket, the sentinel byte and a spare long for
            // readGroup; e.g. capacity 7 gives (22 and -8) shr 3 = 2 longs, capacity 15 gives 3.
            val length = (capacity + 15 and 7.inv()) shr 3
            // Every byte starts as 0x80, which the lookups treat as an empty bucket.
            LongArray(length).apply { fill(BitMask) }
        }

        control = groups

        // Mark the sentinel byte that ends the control array
        val sentinelIndex = capacity shr 3
        // The sentinel sits at byte index capacity; for capacity 7 that is the top byte of long 0,
        // shift 56.
        val sentinel = 0xFFL shl ((capacity and 7) shl 3)

        groups[sentinelIndex] = (groups[sentinelIndex] and sentinel.inv()) or sentinel

        growthLeft = LongSetSizing.growthLeftFor(this.capacityMask) - this.size

        // Bucket i's element lives in slots[i], so slots must be as long as the number of buckets.
        slots = LongArray(capacity)
    }

    public fun contains(element: Long): Boolean = findInSlots(element) >= 0

    private fun h1(hash: Int): Int = hash ushr 7

    private fun h2(hash: Int) = hash and 0x7F

    private fun findInSlots(element: Long): Int {
        // Multiplying by an odd constant and xoring in a left shift by 16 spreads low input bits
        // upward before the hash is split into h1 and h2.
        val scrambled = element.hashCode() * -862048943
        val hash = scrambled xor (scrambled shl 16)

        val h2 = h2(hash)
        val mask = capacityMask

        var probe = h1(hash) and mask

        var index = 0

        while (true) {
            val group = control.readGroup(probe)

            // Repeated bytes from 8'b0_0000000 to 8'b1_1111111
            val h2x8 = h2 * 0x0101010101010101L

            // Search through a 64-bit integer to match 8 buckets simultaneously
            val matched = h2x8 xor group
            // Bytes equal to h2 become zero in matched, and this zero-byte test sets the high bit
            // of those bytes; false hits are filtered by the slots comparison below.
            var match = matched.inv() and (matched - 0x0101010101010101L) and BitMask

            while (match != 0L) {
                // Trailing zeros divided by 8 give the byte offset; a hit in byte 2 has 23
                // trailing zeros, so entry is probe + 2, masked.
                val entry = ((match.countTrailingZeroBits() shr 3) + probe) and mask

                if (slots[entry] == element) {
                    return entry
                }

                // Clears the lowest set bit to try the next candidate.
                match = match and (match - 1)
            }

            // An empty bucket in the group ends the probe sequence
            if (group and (group.inv() shl 6) and BitMask != 0L) {
                return -1
            }

            index += 8

            // The step grows by 8 each round, so offsets from the start are 8, 24, 48 and so on.
            probe = (probe + index) and mask
        }
    }

    public fun findEmptySlot(hash1: Int): Int {
        val mask = capacityMask

        var probe = hash1 and mask

        var index = 0

        while (true) {
            val group = control.readGroup(probe)

            // Shift by 7 puts bit 0 under bit 7: a byte counts when its high bit is set and bit 0
            // is clear, as with 0x80 but not 0xFF.
            val available = group and (group.inv() shl 7) and BitMask

            if (available != 0L) {
                return (probe + (available.countTrailingZeroBits() shr 3)) and mask
            }

            index += 8

            probe = (probe + index) and mask
        }
    }

    // Reads the 8 control bytes starting at the given bucket, which may span two longs
    private fun LongArray.readGroup(entry: Int): Long {
        val shift = (entry and 7) shl 3
        // The mask (-shift shr 63) is all ones only when shift > 0, dropping the next long when
        // the read is aligned, since a JVM shift by 64 acts as a shift by 0; e.g. entry 10 reads
        // long 1 ushr 16 joined with long 2 shl 48.
        return (this[(entry shr 3) + 1] shl (64 - shift) and (-shift.toLong() shr 63)) or
            (this[entry shr 3] ushr shift)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true

        if (other !is LongHashSet) return false

        // Sets of different sizes are rejected before any scan.
        if (other.size != size) return false

        val data = slots
        val states = control

        // The final long of control is never scanned.
        val last = states.size - 2

        forLast@ for (i in 0..last) {
            var bitmask = states[i]

            // Equals BitMask only when all eight bytes are 0x80, letting an empty group be
            // skipped.
            val bitset = bitmask.inv() shl 7 and bitmask and BitMask

            // If this != 'bitset', it means at least one of the elements is not "empty"
            if (bitset != BitMask) {
                // For i < last this is 8; at i == last, (i - last).inv() is -1, giving 7, so that
                // long is read for seven bytes and the walk stops.
                val bitmaskLen = 8 - ((i - last).inv() ushr 31)

                for (bitIndex in 0 until bitmaskLen) {
                    // A byte below 128 marks an occupied bucket, whose element must also be in
                    // other.
                    if ((0xFFL and bitmask) < 128L && !other.contains(data[(i shl 3) + bitIndex])) {
                        return false
                    }

                    bitmask = bitmask shr 8
                }

                if (bitmaskLen != 8) {
                    break@forLast
                }
            }
        }

        return true
    }

    override fun hashCode(): Int {
        var hashcode = 0

        val data = slots
        val states = control

        val last = states.size - 2

        forLast@ for (i in 0..last) {
            var bitmask = states[i]

            val bitset = bitmask.inv() shl 7 and bitmask and BitMask

            if (bitset != BitMask) {
                val bitmaskLen = 8 - ((i - last).inv() ushr 31)

                for (bitIndex in 0 until bitmaskLen) {
                    if ((0xFFL and bitmask) < 128L) {
                        // Summing element hashes ignores bucket order, so sets holding the same
                        // elements in different layouts hash alike.
                        hashcode += data[(i shl 3) + bitIndex].hashCode()
                    }

                    bitmask = bitmask shr 8
                }

                if (bitmaskLen != 8) {
                    break@forLast
                }
            }
        }

        return hashcode
    }

    override fun toString(): String {
        val builder = StringBuilder().append('[')

        var updatedIndex: Int = 0

        val data = slots
        val states = control

        val last = states.size - 2

        forLast@ for (i in 0..last) {
            var bitmask = states[i]

            val bitset = bitmask.inv() shl 7 and bitmask and BitMask

            // If this != 'bitset', it means at least one of the elements is not "empty"
            if (bitset != BitMask) {
                val bitmaskLen = 8 - ((i - last).inv() ushr 31)

                for (bitIndex in 0 until bitmaskLen) {
                    if ((0xFFL and bitmask) < 128L) {
                        val currentIndex = (i shl 3) + bitIndex

                        val slot = data[currentIndex]

                        if (updatedIndex == -1) {
                            builder.append("...")

                            return builder.toString()
                        }

                        // A separator goes before every element but the first.
                        if (updatedIndex != 0) builder.append(", ")

                        builder.append(slot)

                        updatedIndex++
                    }

                    bitmask = bitmask shr 8
                }

                if (bitmaskLen != 8) {
                    break@forLast
                }
            }
        }

        builder.append(']')

        return builder.toString()
    }
}
