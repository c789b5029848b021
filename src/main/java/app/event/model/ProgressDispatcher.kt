package app.event.model

/**
 * The chart's grouped-markers entry (app.compare.ChartDataLoader puts one in BarGraphData.groupedMarkers). Written
 * from that caller; no library class was found for it: it carries nothing, like AverageLine, so every instance
 * equals every other.
 */
class ProgressDispatcher : Marker2 {
    override fun equals(other: Any?): Boolean = other is ProgressDispatcher

    override fun hashCode(): Int = ProgressDispatcher::class.hashCode()

    override fun toString(): String = "ProgressDispatcher()"
}
