package app.event.model

/**
 * x and y are plain doubles, and no range or unit is enforced here.
 */
data class DataPoint(
    val x: Double,
    val y: Double,
    val pointDrawable: Int?,
) {
    /** A point at a whole x, such as the hour of day of the weather chart. */
    constructor(x: Int, y: Double, pointDrawable: Int?) : this(x.toDouble(), y, pointDrawable)
}
