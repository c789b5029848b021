package app.chart

import androidx.compose.ui.geometry.Offset

/**
 * The chart points app.chart.ChartEntryMapper (a chart decoration) posts to its callback after each draw: every
 * entry's x value with its position on the canvas. Declared nowhere in the sources (the name is the decompiler's);
 * written from that caller with the members it builds.
 */
class ChatFragmentBinding(val points: List<ChartDataPoint>)

/** One chart entry: its x value and its position in pixels. */
data class ChartDataPoint(val x: Double, val y: Offset)
