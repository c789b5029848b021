// Written from its caller (ChartDataLoader reads highlightedX/highlightedY/entryX/entryY): the sample series that
// the sources name but hold nowhere. The lists are empty (no data is invented), so the
// comparison chart shows no series.
package app.compare

/** The comparison chart's sample series: the highlighted line and the entry (elevation) line, x and y by index. */
object ShowService {
    val highlightedX: List<Double> = emptyList()
    val highlightedY: List<Double> = emptyList()
    val entryX: List<Double> = emptyList()
    val entryY: List<Double> = emptyList()
}
