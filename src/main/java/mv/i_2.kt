// R8 name mv.i_2: kotlin.coroutines.CoroutineContext (the context argument of coroutine onCancellation handlers).
package mv

typealias i_2 = kotlin.coroutines.CoroutineContext
