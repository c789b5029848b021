package app.flow2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import wy.c
import kotlin.Function2

class TransformedFlow(
    @JvmField val upstream: i_2<Any?>,
    @JvmField val action: kotlin.Function2<Any?, Any?, Any?>,
) : i_2<Any?> {

    /**
     * Each collection gets its own previous-value holder, so repeated or concurrent collections
     * never share state.
     */
    fun c(collector: j_2<Any?>, completion: mv.d_2<Any?>): Any? {
        // Starts from the "no value yet" marker before any upstream item arrives.
        val previous = Ref.ObjectRef<Any?>()
        previous.element = xy.b_2.b
        val wrapped = androidx.compose.material.h1_2(this, previous, collector, 7)
        val outcome = upstream.c(wrapped, completion)
        // Any non-suspending result from upstream is replaced by Unit.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Unit
    }

    override suspend fun collect(collector: j_2<Any?>) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c(collector, it as mv.d_2<Any?>) }
    }

    /**
     * The participant detail view model's splits stream (TransformedFlow(4, splits, viewModel)): the upstream with
     * repeated equal values dropped. [kind] and [owner] are the R8 selector and capture; every kind does the same.
     */
    constructor(kind: Int, upstream: i_2<Any?>, owner: Any?) : this(upstream, { old: Any?, new: Any? -> (old == new) as Any? })
}
