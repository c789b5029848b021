/*
 * Holds the data a bar graph draws from: data points, highlighted points, markers and an optional
 * average line.
 */
package app.event.model

data class BarGraphData(
    val dataPoints: List<DataPoint> = listOf(),
    val highlightedDataPoints: List<DataPoint> = listOf(),
    val avatarMarkers: List<AvatarMarker> = listOf(),
    val groupedMarkers: List<Marker2> = listOf(),
    val averageLine: AverageLine? = null
)
