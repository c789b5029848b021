package erasurelambdas

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

/**
 * The lazy initializers of the decompiled kotlin-reflect copies (an R8-merged lambda, picked by kind). Written from its
 * caller; no library class was found for it. Kind 5 is the upper-bound eraser's fallback type (app.shared.SharedHelper's
 * (options) constructor): the error type kotlin-reflect's eraser builds when a bound cannot be erased.
 */
class LazyValueFactory(private val kind: Int, private val owner: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            5 -> return ErrorUtils.createErrorType(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, owner.toString())
            else -> throw IllegalStateException("LazyValueFactory kind $kind is not built in this version")
        }
    }
}
