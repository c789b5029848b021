/*
 * Wraps Math.max as a two-argument function reference; invoke truncates both arguments to Int
 * first, so 2.9 and 1.5 give 2.
 */
package androidx.compose.ui.layout

import kotlin.jvm.internal.FunctionReferenceImpl

class c_2(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any = Math.max((p1 as Number).toInt(), (p2 as Number).toInt())

    companion object {
        val MAX = c_2(2, Math::class.java, "max", "max(II)I", 1)
    }
}
