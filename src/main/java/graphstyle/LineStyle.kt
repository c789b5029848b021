// Written from its caller (app.lambda.LambdaDispatcher kind 13, which passes it to LineGraphScope.horizontalLine);
// no library class was found for it.
package graphstyle

/** How a line of a graph is drawn (the caller reads no member of it). */
interface LineStyle
