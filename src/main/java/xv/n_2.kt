// R8 name xv.n_2: kotlin.jvm.functions.Function2, the type of two-parameter lambdas (also of suspend lambdas with
// one parameter and of composable content lambdas).
package xv

typealias n_2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
