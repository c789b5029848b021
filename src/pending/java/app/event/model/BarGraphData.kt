package app.event.model

/**
 * Every field has a default, so BarGraphData() is an empty graph.
 */
data class BarGraphData(
    val dataPoints: List<DataPoint> = listOf(),
    val highlightedDataPoints: List<DataPoint> = listOf(),
    val avatarMarkers: List<MarkerEntry> = listOf(),
    val groupedMarkers: List<GroupedMarker> = listOf(),
    val averageLine: AverageLine? = null
)
