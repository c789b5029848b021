// R8 name a40.e_2: a coroutine continuation's onCancellation handler (kotlinx.coroutines' resume(value, onCancellation)
// takes a `(cause: Throwable) -> Unit`; selection r1_2 kind 18 is the (cause, value, context) form that forwards
// only the cause to it).
package a40

typealias e_2 = (Throwable) -> Unit
