package app.collections2

import ve.StringValidator

/**
 * An iterator over the elements of a persistent vector tree.
 *
 * @constructor Instantiates an iterator over the specified root with the specified size and the specified height of the tree.
 */
internal class TrieIterator2(
    root: Array<Any?>,
    index: Int,
    size: Int,
    private var levels: Int
): TrieIterator(index, size, 0) {
    /**
     * Holds one array per tree level: path[0] is the root and path[levels - 1] is the leaf with
     * the current element.
     */
    private var path = arrayOfNulls<Any?>(levels)
    private var atEnd = (index == size)

    init {
        path[0] = root
        // At the end the path is built for the last element, so previous() can read it without
        // refilling.
        fillPath(if (atEnd) index - 1 else index, 1)
    }

    // Element at the current index in the deepest array of the path.
    private fun currentValue(): Any? {
        val i = index and 0b11111
        val last = path[levels - 1] as Array<Any?>
        return last[i]
    }

    private fun fillPath(index: Int, fromLevel: Int) {
        // Each level consumes 5 bits of the index. With levels 3 and fromLevel 1, move is 10 and
        // then 5.
        var move = (levels - fromLevel) * 5
        for (level in fromLevel..<levels) {
            val parent = path[level - 1] as Array<Any?>
            val i = StringValidator.indexSegment(index, move)
            path[level] = parent[i]
            move -= 5
        }
    }

    private fun shiftPath(min: Int) {
        var move = 0
        // Counts the low segments that wrapped to min. For example, stepping from 31 to 32 gives
        // move 5, so only the leaf is refilled.
        while (StringValidator.indexSegment(index, move) == min) move += 5
        if (move > 0) {
            // Refill the path below the highest level whose segment changed
            val fillAt = levels - 1 - move / 5

            fillPath(index, fillAt + 1)
        }
    }

    override operator fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val value = currentValue()
        index++
        if (index == size) {
            atEnd = true
        } else {
            // Move forward
            shiftPath(0)
        }
        return value
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        if (atEnd) {
            atEnd = false
            return currentValue()
        } else {
            // Else we must backtrack
            shiftPath(0b11111)
            return currentValue()
        }
    }
}
