// R8 name of Function3.invoke as the decompiled suspend bodies call it on an xv.o_2 (f(a, b, continuation)).
@file:JvmName("FunctionNames")

package xv

/** invoke(a, b, c) */
fun o_2.f(a: Any?, b: Any?, c: Any?): Any? = invoke(a, b, c)
