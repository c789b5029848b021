// The decompiler's name for a suspend block of one value in its compiled form, (value, continuation) -> result or
// COROUTINE_SUSPENDED, as material MultiStepSuspendLambda kinds 0 and 1 call the block they hold with a value.
package androidx.compose.foundation.text.selection

typealias SelectionSuspendLambda = Function2<Any?, Any?, Any?>
