package nu.veldezo.event_core.feature.plus.compare

/**
 * Options for the line graph
 */
enum class LineGraphOptions {
    /**
     * Alternative quantities the line graph can plot.
     */
    Speed,
    Pace
}
