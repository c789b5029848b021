package chartstate

/**
 * The weather forecast chart's scroll state (ContentLambda kind 8): remembered once per chart, it
 * keeps the chart's horizontal scroll offset. Declared nowhere in the sources; written from its caller.
 */
class ChartScrollState {
    var offset: Float = 0f
}
