package functions

/** The decompiler's name for a one-argument function (kotlin.jvm.functions.Function1). */
typealias OneArgFunction = Function1<Any?, Any?>
