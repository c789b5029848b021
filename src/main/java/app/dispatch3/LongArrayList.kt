/*
 * Growable array of primitive longs with two behaviours. Modes 0 and 2 append every value, while
 * mode 1 keeps values distinct by checking contains before each add and allocates storage only on
 * the first insert. size counts the used slots and elements may be longer; get, contains and
 * remove look only at the first size slots.
 */
package app.dispatch3

import java.util.Arrays

/**
 * Efficient Long implementation of [java.util.ArrayList]
 */
class LongArrayList
{
    var size: Int = 0
    var mode: Int
    var elements: LongArray? = null

    // Mode 1 leaves elements null until the first add. Mode 2 and every other value start with
    // room for 32, and any value besides 1 and 2 is stored as 0.
    constructor(mode: Int, marker: Byte)
    {
        this.mode = mode
        when (mode)
        {
            1 ->
            {
            }
            2 ->
            {
                this.elements = LongArray(32)
            }
            else ->
            {
                this.mode = 0
                this.elements = LongArray(32)
            }
        }
    }

    // Mode 0 with the given starting capacity; 0 works because add grows to at least one slot.
    constructor(capacity: Int)
    {
        this.mode = 0
        this.elements = LongArray(capacity)
    }

    fun add(element: Long)
    {
        when (this.mode)
        {
            0 ->
            {
                // Expand if needed.
                if (this.size == this.elements!!.size)
                {
                    // Growth is max(size*2, size+1), so an empty array grows from 0 to 1, then 2,
                    // then 4, rather than staying at 0.
                    this.elements = Arrays.copyOf(this.elements, Math.max(this.size * 2, this.size + 1))
                }

                this.elements!![this.size++] = element
            }
            1 ->
            {
                // Linear duplicate check: adding 5 to [5, 7] leaves the list unchanged.
                if (!contains(element))
                {
                    val index = this.size
                    // A null array is treated as empty; index 0 then grows it to max(1, 0) = 1
                    // slot.
                    var elements = this.elements ?: LongArray(0)
                    if (index >= elements.size)
                    {
                        val arr = elements
                        val order = Math.max(
                            index + 1,
                            elements.size * 2
                        )
                        elements = Arrays.copyOf(
                            arr,
                            order
                        )
                        this.elements = elements
                    }

                    elements[index] = element
                    if (index >= this.size)
                    {
                        this.size = index + 1
                    }
                }
            }
            else -> {
                // Expand if needed.
                if (size == elements!!.size) {
                    // Plain doubling, relying on the 32 slots this mode starts with.
                    elements = Arrays.copyOf(elements, size * 2)
                }
                elements!![size++] = element
            }
        }
    }

    // Appends every value as given, with no duplicate check in any mode, and allocates a null
    // array first. Example: capacity 32, size 30 and 5 new values give newSize 35, so the array
    // grows to max(64, 35) = 64.
    fun addAll(elements: LongArray)
    {
        val newSize = size + elements.size
        val current = this.elements ?: LongArray(0).also { this.elements = it }
        if (newSize > current.size)
        {
            this.elements = Arrays.copyOf(
                current,
                Math.max(current.size * 2, newSize)
            )
        }

        System.arraycopy(elements, 0, this.elements, size, elements.size)
        size = newSize
    }

    // Bounds are checked against size, not capacity, so slots past size are never returned.
    operator fun get(i: Int): Long {
        when (mode) {
            0 -> {
                if (i < 0 || i >= size) {
                    throw IndexOutOfBoundsException(
                        "Invalid index " + i + ", size is " + size
                    )
                }
                return elements!![i]
            }
            else -> {
                if (i < 0 || i >= size) {
                    throw IndexOutOfBoundsException(
                        "Invalid index " + i + ", size is " + size
                    )
                }
                return elements!![i]
            }
        }
    }

    // With size 0 the loop never reads elements, so a mode-1 list whose array is still null
    // returns false.
    operator fun contains(element: Long): Boolean
    {
        val count = size

        for (index in 0 until count)
        {
            if (elements!![index] == element)
            {
                return true
            }
        }

        return false
    }

    // Removes only the first match and shifts later values left by one; an absent value leaves the
    // list unchanged. Example: removing 5 from [5, 7, 5] gives [7, 5].
    fun remove(element: Long)
    {
        val count = size
        var found = 0
        while (true)
        {
            if (found >= count)
                return

            if (element == elements!![found])
            {
                break
            }

            ++found
        }

        for (index in found until size - 1)
        {
            elements!![index] = elements!![index + 1]
        }

        size--
    }
}
