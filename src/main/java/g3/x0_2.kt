// R8 name g3.x0_2: the compose runtime's MutableState (the state objects the merged lambdas read and write
// through .value).
package g3

typealias x0_2 = androidx.compose.runtime.MutableState<Any?>
