package androidx.compose.ui.node

/**
 * R8 name of a horizontally merged one-argument callback of the chat code (a project class under an R8
 * name, NOT a Compose LayoutNode class; written from its callers, like androidx.compose.ui.text.q_2):
 * one class, the kind in [kind], the values each kind keeps in [a], [b], [c].
 * - kinds 7 (shop product), 9 (show timetable), 10 (purchased item collection), built by
 *   ChatMessageRepository.fetchLinkedEntity as `i0_2(service, uuid, actionCallback, kind)`: the success
 *   callback of the entity fetch; the fetched entity goes on to the wrapped callback [c] (which marks the
 *   message received). Kind 10 first stores the fetched collection for the message (off the main thread).
 * - the result/failure listeners handed on by SurveyAnswerSubmitCoroutine, the survey loader
 *   (RaceLoadingContinuation) and the image reader (SuspendTaskRunner task 29, `invoke(data)`): the value
 *   goes to the wrapped function [c] when there is one.
 */
import kotlinx.coroutines.launch

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
class i0_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    /** A listener that only hands its value to [callback]. */
    constructor(callback: ((Any?) -> Unit)?) : this(null, null, callback, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            7, 9 -> (c as (Any?) -> Any?).invoke(p1)
            10 -> {
                kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                    (a as app.chat.sync2.PurchasedItemCollectionService).savePurchasedItemCollection(b as String, p1 as model.ChatTimetableWithLinks)
                }
                (c as (Any?) -> Any?).invoke(p1)
            }
            else -> (c as? (Any?) -> Any?)?.invoke(p1)
        }
    }

    companion object {
        const val KIND_SHOP_PRODUCT = 7
        const val KIND_TIMETABLE = 9
        const val KIND_PURCHASED_ITEM_COLLECTION = 10
    }
}
