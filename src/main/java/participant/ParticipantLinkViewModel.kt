// Written from its caller (app.coroutines.SuspendLambdaContinuation kind 23; the view model of another
// version, constructed nowhere in this tree): the link view model resolves the reference id of the participant it
// links. A reference id it already holds wins; else it loads the participant by participantId from the participant
// repository and takes that participant's reference id. The resolved id is then handed on by LaunchSuspendLambda kind 7
// into [linkedReferenceId].
package participant

import androidx.lifecycle.ViewModel
import app.repository.ParticipantRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import nu.veldezo.event_core.data.model.Participant

class ParticipantLinkViewModel(
    @JvmField val participantRepository: ParticipantRepository,
    @JvmField val participantId: Long?,
    @JvmField val referenceId: Long?,
) : ViewModel() {
    /** The reference id the link resolved to (null until kind 23 has found one). */
    @JvmField
    val linkedReferenceId = MutableStateFlow<Long?>(null)
}

/** getParticipant(id) under the caller's continuation: returns COROUTINE_SUSPENDED or the participant. */
@Suppress("UNCHECKED_CAST")
fun ParticipantRepository.getParticipant(id: Long, continuation: Continuation<*>): Any? =
    (suspend { getParticipant(id) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Participant?>)

/** A participant's reference id: no payload field carries one in this version, so it is null. */
val Participant.referenceId: Long? get() = null
