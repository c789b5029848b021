// R8 name g3.w2_2: the compose runtime's State (read through .value), as app.generated.w2_2.
package g3

typealias w2_2 = androidx.compose.runtime.State<Any?>
