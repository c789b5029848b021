package validation

/**
 * Declared nowhere in the sources (an R8 bucket name); written from CommonUtils.createDimensionPair,
 * which checks each pixel size before building Coil's Size from it, as Coil's Dimension(px) does.
 */
object EntityUpdateAdapter {
    @JvmStatic
    fun checkValue(px: Int) {
        require(px > 0) { "px must be > 0." }
    }
}
