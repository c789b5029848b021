// Written from its caller: CompareViewModel builds its profile state as
// `asFlow(profiles).flatMapLatest(PassingSyncContinuation(null, this, 14)).distinctUntilChanged().asLiveData()`,
// but app.repository.PassingSyncContinuation is another class (syncLastPassing's continuation), so the view model
// imports this one under that name. Kind 14's body is in no file; the only reader (CompareFragment) observes the
// state with an empty observer, so each profile is passed on as it is.
package app.participant.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** flatMapLatest's transform in R8's (value, continuation) form: the flow of the profile alone. */
@Suppress("UNUSED_PARAMETER")
class CompareProfileTransform(
    completion: Continuation<*>?,
    val viewModel: Any,
    val kind: Int
) : (Any?, Continuation<Flow<Any?>>) -> Any? {
    override fun invoke(profile: Any?, continuation: Continuation<Flow<Any?>>): Any? = flowOf(profile)
}
