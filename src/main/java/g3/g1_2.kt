// R8 name `g3.g1_2`: compose runtime's MutableState, as app.flow2.CoroutineTaskLambda kind 6 sets the scroll capture's
// in-progress state through it. A type only (its setValue is in app/flow2/ScrollCaptureNames.kt).
package g3

typealias g1_2 = androidx.compose.runtime.MutableState<Any?>
