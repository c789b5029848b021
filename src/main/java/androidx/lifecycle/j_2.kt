package androidx.lifecycle

import android.view.View
import tags.BoundItem
import tags.BoundItemBase

/**
 * Written new (the R8-merged block j_2, declared nowhere; written from its callers, androidx.lifecycle.c1_2's
 * tasks): run on the main dispatcher (Builders.withContext) as `(scope, continuation) -> result`; neither body
 * suspends. [kind]:
 * 13 (task 6, a view's item cleared; first = the view, second = the unbind action (item, view)): the view's bound
 *   item, if it carries the bound flag (27), is unbound, and the view's tag is cleared;
 * 0 (task 3, a chat found; first = the open action, second = the chat with its show, a ChatSelection): opens it.
 */
class j_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    /** The form (open action, selection, completion) of task 3. */
    constructor(onOpen: Function1<Any?, Any?>?, selection: Any?, completion: kotlin.coroutines.Continuation<*>?) :
        this(0, onOpen, selection, completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        when (kind) {
            13 -> {
                val view = first as View
                val previous = view.tag as? BoundItem
                if (previous != null && (previous as BoundItemBase).hasFlag(27)) {
                    (second as Function2<Any?, Any?, Any?>).invoke(previous, view)
                }
                view.tag = null
            }
            else -> (first as Function1<Any?, Any?>?)?.invoke(second)
        }
        return Unit
    }
}
