package androidx.compose.ui.input.pointer

import kotlin.reflect.jvm.internal.impl.types.ErasureProjectionComputer
import kotlin.reflect.jvm.internal.impl.types.TypeParameterErasureOptions
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.m0_2

/**
 * An R8-merged lambda class (picked by kind) that R8 placed in this package. Written from its caller; no library class
 * was found for it. Kind 17 is the compute function of the upper-bound eraser's memoized cache
 * (app.shared.SharedHelper's (options) constructor): it erases the key's type parameter under the key's attributes,
 * done here by kotlin-reflect's public TypeParameterUpperBoundEraser with the default options.
 */
class g0_2(private val kind: Int, private val owner: Any?) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? {
        when (kind) {
            17 -> {
                val data = key as m0_2
                return TypeParameterUpperBoundEraser(ErasureProjectionComputer(), TypeParameterErasureOptions(false, false))
                    .getErasedUpperBound(data.a, data.b)
            }
            else -> throw IllegalStateException("g0_2 kind $kind is not built in this version")
        }
    }
}
