package app.geometry

/**
 * Helpers on a packed two-float value (Offset/Velocity: x in the high 32 bits, y in the low 32 bits), as the
 * decompiled drag code calls them.
 */
object Offsets {
    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    private fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

    /** Both components of packed multiplied by scale. */
    @JvmStatic
    fun times(scale: Float, packed: Long): Long = pack(x(packed) * scale, y(packed) * scale)

    /** copy with one component replaced: mask 1 keeps x and sets y to value, mask 2 keeps y and sets x. */
    @JvmStatic
    fun copy(packed: Long, value: Float, mask: Int): Long =
        if (mask and 1 != 0) pack(x(packed), value) else pack(value, y(packed))
}
