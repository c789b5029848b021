package functions

/** The decompiler's name for a function without arguments (kotlin.jvm.functions.Function0). */
typealias NoArgFunction = Function0<Any?>
