// Written from its caller (app.coroutines.SuspendLambdaContinuation kind 19): the block an event-detail
// sheet runs while its view lifecycle is RESUMED, `FragmentBlock(fragment, null, 12)`, handed to repeatOnLifecycle.
// No file of the tree says what kind 12 does there, and the sheet (EventDetailBottomSheetFragment) observes its view
// model from onViewCreated already, so the block holds the fragment and returns at once; kind and the continuation slot
// (always null) only name the caller.
package blocks

import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class FragmentBlock(
    @JvmField val fragment: Fragment,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
