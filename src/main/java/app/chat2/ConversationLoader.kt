/*
 * Runs one of three suspend jobs for ConversationViewModel, chosen by index, as a hand-built
 * coroutine state machine. Label 0 starts the suspending call and label 1 resumes with its result;
 * any other label throws. Every outcome is written into uiState by a loop that copies the latest
 * state and retries until l accepts the new value, so the other fields are preserved.
 */
package app.chat2

import java.util.UUID

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import wy.a
import wy.l

import nu.veldezo.event_core.data.model.Participant
import kotlin.Function2

// Coroutine bodies launched by ConversationViewModel: index 0 sends the message,
// 1 loads the message suggestions, 2 loads the participant.
class ConversationLoader(val viewModel: ConversationViewModel, completion: mv.d_2<Any?>?, val index: Int) : ov.i_2(2, completion), kotlin.Function2<Any?, Any?, Any?> {
    
    /**
     * label holds the resume point; it is set to 1 before a possible suspension, so the resumed
     * call skips straight to reading the result.
     */
    var label: Int = 0

    /**
     * Builds a fresh instance bound to the new completion with the same index, ignoring value; any
     * index other than 0 or 1 becomes 2.
     */
    override fun create(value: Any?, completion: mv.d_2<*>): mv.d_2<kotlin.Unit> = when (index) {
        0 -> ConversationLoader(viewModel, completion as mv.d_2<Any?>, 0)
        1 -> ConversationLoader(viewModel, completion as mv.d_2<Any?>, 1)
        else -> ConversationLoader(viewModel, completion as mv.d_2<Any?>, 2)
    }

    /**
     * Each invocation creates a new instance and starts it with Unit, so every launch begins at
     * label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as mv.d_2<*>) as ConversationLoader).invokeSuspend(Result.success(kotlin.Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (index) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val repo = viewModel.messageRepository
                val state = viewModel.uiStateFlow
                val participantId = viewModel.participantId
                // On resume, getOrThrow rethrows a failure from the suspended call before any
                // state is touched.
                var data: Any? = result.getOrThrow()
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(data)
                        // Message and visibility are read once from the state when the send
                        // starts, so edits made while it runs are not sent.
                        val message = state.a.value.message
                        val visibility = state.a.value.visibility
                        label = 1
                        data = (suspend { repo.sendMessage(participantId, message, visibility) }).startCoroutineUninterceptedOrReturn(this)
                        // The suspension marker is passed upward, and the result comes back later
                        // through invokeSuspend with label set to 1.
                        if (data === suspended) return suspended
                    }
                    1 -> { com.bumptech.glide.c_2.G(data) }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The send result is a UUID or null (nothing stored); any other type throws ClassCastException.
                val messageId = data as UUID?
                val flow = viewModel.uiState
                // Retry until the state swap succeeds
                while (true) {
                    val prev = flow.value
                    val next = prev.copy(sentMessageId = messageId)
                    // When l returns false, the copy is rebuilt from a fresh value, and the loop
                    // ends only when l returns true.
                    if (flow.l(prev, next)) break
                }
                return kotlin.Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val repo = viewModel.messageRepository
                var data: Any? = result.getOrThrow()
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(data)
                        label = 1
                        // The suggestions property is read directly rather than through a nested
                        // suspend call, but the marker check is still applied.
                        data = repo.suggestions
                        if (data === suspended) return suspended
                    }
                    1 -> { com.bumptech.glide.c_2.G(data) }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Suggestions arrive as string resource ids
                val suggestions = (data as Iterable<Number>).map { id ->
                    viewModel.application.getString(id.toInt())
                }
                val flow = viewModel.uiState
                while (true) {
                    val prev = flow.value
                    val next = prev.copy(messageSuggestions = suggestions)
                    if (flow.l(prev, next)) break
                }
                return kotlin.Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val repo = viewModel.participantsRepository
                val participantId = viewModel.participantId
                var data: Any? = result.getOrThrow()
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(data)
                        label = 1
                        // Only the data field of the fetch result is kept.
                        data = (suspend { repo.fetchParticipant(participantId).data }).startCoroutineUninterceptedOrReturn(this)
                        if (data === suspended) return suspended
                    }
                    1 -> { com.bumptech.glide.c_2.G(data) }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null participant leaves receiverName as it was.
                val participant = data as Participant?
                participant?.let { p ->
                    val flow = viewModel.uiState
                    while (true) {
                        val prev = flow.value
                        // receiverName is set from the participant's displayName().
                        val next = prev.copy(receiverName = p.displayName())
                        if (flow.l(prev, next)) break
                    }
                }
                return kotlin.Unit
            }
        }
    }
}
