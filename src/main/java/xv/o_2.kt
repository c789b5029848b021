// R8 name xv.o_2: kotlin.jvm.functions.Function3, the type of three-parameter lambdas (also of suspend lambdas with
// two parameters). Most users name it without type arguments (decompiled casts), so the alias has none.
package xv

typealias o_2 = kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
