package comparewith

import app.compare2.CompareWithViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Declared nowhere in the sources; written from its caller (ReceiverFunction kind 22, a ranking picked on the
 * compare-with screen): the launch block that selects the ranking [raceId] and loads the first page of its
 * participants for the current search text (as CompareWithViewModel.onTabItemClicked does). Kind 0 is the only
 * kind called. The completion is the continuation R8's lambda carried.
 */
class CompareWithRaceLoader(
    @JvmField val viewModel: CompareWithViewModel,
    @JvmField val raceId: Long,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { load() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun load() {
        viewModel.selectedRace = raceId
        viewModel.raceDetails.value = raceId
        viewModel.nextPage.value = null
        viewModel.loadPage(1L, viewModel.query.value)
    }
}
