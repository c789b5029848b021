// R8 name xy.u_2: kotlinx.coroutines' SharedFlow (its collect never returns: app.flow2.CoroutineTaskLambda kind 0
// throws KotlinNothingValueException after it).
package xy

typealias u_2 = kotlinx.coroutines.flow.SharedFlow<Any?>
