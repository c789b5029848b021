package gt

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * R8 name gt.j0_2 as app.keystore.TypedHolder.runScoped builds it (`gt.j0_2(this, index, block, null)`, run as a
 * coroutine scope's block; the caller swallows the flow abort its owner throws): written from its caller; no
 * library class was found for it. Its body hands [index] to [block]; the owner is kept for the caller's abort
 * check. The last argument is the decompiled completion slot.
 */
class j0_2(
    @JvmField val owner: Any?,
    @JvmField val index: Int,
    @JvmField val block: xv.k_2,
    @JvmField val completion: Any?,
) : Function2<CoroutineScope, Continuation<*>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        suspend { block.invoke(index) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
