package app.geometry

/** Size helpers on a packed size (width in the high 32 bits, height in the low 32 bits), as ActionHandler kind 12 calls them. */
object SizeUtils {
    /** Compose's Size.minDimension: the smaller of |width| and |height|. */
    @JvmStatic
    fun minDimension(size: Long): Float = Math.min(
        Math.abs(Float.fromBits((size shr 32).toInt())),
        Math.abs(Float.fromBits((size and 0xffffffffL).toInt()))
    )
}
