package app.event.model

/**
 * x and y are plain doubles, and no range or unit is enforced here.
 */
data class DataPoint(
    val x: Double,
    val y: Double,
    val pointDrawable: Int?,
)
