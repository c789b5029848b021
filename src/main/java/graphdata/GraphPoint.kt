// Written from its caller (app.lambda.LambdaDispatcher kind 13, which only type-checks it); no library class was
// found for it.
package graphdata

/** A point of a line graph (the decoration block gets the point it is drawn for; it reads no member). */
interface GraphPoint
