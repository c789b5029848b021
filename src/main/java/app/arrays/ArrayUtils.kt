/*
 * Provides shared empty arrays, binary searches over the first size elements of sorted int and
 * long arrays, and helpers that throw standard exceptions. The helpers return Nothing, so callers
 * can use them as expressions.
 */
@file:JvmName("Checks")
package app.arrays

import java.util.NoSuchElementException

@JvmField
val EMPTY_INTS = IntArray(0)
@JvmField
val EMPTY_LONGS = LongArray(0)
@JvmField
val EMPTY_OBJECTS= arrayOfNulls<Any>(0)

fun binarySearchInts(size: Int, key: Int, array : IntArray): Int {
    var low = 0
    var high = size - 1

    while (low <= high) {
        // ushr(1) keeps the midpoint correct even when low + high overflows Int.
        val mid = (low + high).ushr(1)
        val midValue = array[mid]

        if (midValue < key) low = mid + 1
        else if (midValue > key) high = mid - 1
        else  return mid
    }
    // A miss returns the bitwise inverse of the insertion point, which is always negative. For
    // example, 5 in [1,3,7] ends with low at 2 and returns -3.
    return low.inv()
}

fun binarySearchLongs(array: LongArray, size:Int,  value: Long): Int {
    var low = 0
    var high = size - 1
    while (low <= high) {
        val mid = (low + high).ushr(1)
        val midVal = array[mid]
        if (midVal < value)
            low = mid + 1
        else if (midVal > value)
            high = mid - 1
        else
            return mid
    }
    return low.inv()
}


fun throwNoSuchElement(message: String): Nothing { throw NoSuchElementException(message) }
fun throwIllegalArgument(message: String): Nothing { throw IllegalArgumentException(message) }
fun throwIndexOutOfBounds(message: String): Nothing { throw IndexOutOfBoundsException(message) }
