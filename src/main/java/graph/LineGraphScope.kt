// Written from its caller (app.lambda.LambdaDispatcher kind 13, a line graph's decoration block that draws a
// horizontal line at a value); no library class was found for it.
package graph

import graphstyle.LineStyle

/** The drawing scope of a line graph: what a decoration block may draw over the graph. */
interface LineGraphScope {
    /** Draws a horizontal line across the graph at [value], in [style]. */
    fun horizontalLine(style: LineStyle, value: Double)
}
