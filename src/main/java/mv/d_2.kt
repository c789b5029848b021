// R8 name mv.d_2: kotlin.coroutines.Continuation, the completion parameter of suspend functions and lambdas.
package mv

typealias d_2<T> = kotlin.coroutines.Continuation<T>
