/*
 * A ticker item with race name, optional city, distance and display duration.
 */
package app.event.model

data class RaceTicker(
    val raceName: String,
    val city: String?,
    val distance: String,
    override val duration: Long,
): AbstractTicker()
