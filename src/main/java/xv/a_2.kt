// R8 name xv.a_2: kotlin.jvm.functions.Function0, the type of () -> Any? callbacks. Most users name it without type
// arguments (decompiled casts), so the alias has none.
package xv

typealias a_2 = kotlin.jvm.functions.Function0<Any?>
