// R8 name app.generated.w2_2: the library's State interface (compose runtime), read through .value / getValue().
package app.generated

typealias w2_2 = androidx.compose.runtime.State<Any?>
