// R8 name xv.n_2: kotlin.jvm.functions.Function2 (kotlin.Function2 in Kotlin source), the type of two-parameter lambdas (also of suspend lambdas with
// one parameter and of composable content lambdas).
package xv

typealias n_2<P1, P2, R> = kotlin.Function2<P1, P2, R>
