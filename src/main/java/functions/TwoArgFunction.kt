package functions

/** The decompiler's name for a two-argument function (kotlin.jvm.functions.Function2). */
typealias TwoArgFunction = Function2<Any?, Any?, Any?>
