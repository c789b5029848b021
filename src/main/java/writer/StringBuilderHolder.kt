package writer

/**
 * A growable char buffer that JSON text is written into (the decompiled writer's buffer: [array] holds the chars,
 * [size] how many are used).
 */
class StringBuilderHolder {
    @JvmField
    var array: CharArray = CharArray(128)

    @JvmField
    var size: Int = 0

    /** Makes room for [additional] more chars after [oldSize]; answers oldSize. */
    fun ensureCapacity(oldSize: Int, additional: Int): Int {
        val newSize = oldSize + additional
        if (array.size <= newSize) {
            array = array.copyOf(newSize.coerceAtLeast(oldSize * 2))
        }
        return oldSize
    }

    fun append(s: String) {
        val length = s.length
        ensureCapacity(size, length)
        s.toCharArray(array, size, 0, length)
        size += length
    }

    override fun toString(): String = String(array, 0, size)
}
