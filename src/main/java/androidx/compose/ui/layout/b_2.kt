/*
 * Wraps Math.min as a two-argument function reference; invoke truncates both arguments to Int
 * first, so 2.9 and 5 give 2.
 */
package androidx.compose.ui.layout

import kotlin.jvm.internal.FunctionReferenceImpl

class b_2(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    companion object {
        val MIN = b_2(2, Math::class.java, "min", "min(II)I", 1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any = Math.min((p1 as Number).toInt(), (p2 as Number).toInt())
}
