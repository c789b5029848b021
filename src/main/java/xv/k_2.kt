// R8 name xv.k_2: kotlin.jvm.functions.Function1, the type of one-parameter lambdas. Its users name it without type
// arguments (decompiled casts), so the alias has none.
package xv

typealias k_2 = kotlin.jvm.functions.Function1<Any?, Any?>
