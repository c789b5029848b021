/*
 * Supplies suspend two-argument transforms for combine: invoke copies its two inputs into a fresh
 * instance of the same kind and calls invokeSuspend on it, so the instance handed to combine keeps
 * no state between emissions. Kinds 0 and 2 build a list with the participant first, followed by
 * the other entries minus those with its id; kind 1 builds a NotificationsScreenUiState from the
 * notifications in the list.
 */
package app.compare

import nu.veldezo.event_core.data.model.Participant
import notifications.NotificationsScreenUiState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ParticipantSplitsMerger(
    private val kind: Int,
    private var splits: List<Participant>? = null,
    private var participant: Participant? = null
) : suspend (Any?, Any?) -> Any {
    /** R8's form (arity 3, no completion, kind), as CompareViewModel hands it to combine (bb.j_2) as the transform. */
    constructor(arity: Int, completion: Continuation<*>?, kind: Int) : this(kind)

    override suspend operator fun invoke(first: Any?, second: Any?): Any = when (kind) {
        0 -> ParticipantSplitsMerger(
            0,
            participant = first as Participant?,
            splits = second as List<Participant>?
        ).invokeSuspend()
        // Kind 1 takes the list first and the participant second, the reverse of the other kinds.
        1 -> ParticipantSplitsMerger(
            1,
            splits = first as List<Participant>?,
            participant = second as Participant?
        ).invokeSuspend()
        else -> ParticipantSplitsMerger(
            2,
            participant = first as Participant?,
            splits = second as List<Participant>?
        ).invokeSuspend()
    }

    fun invokeSuspend(): Any = when (kind) {
        // The participant first, then the other entries without it
        0 -> {
            val value = participant
            buildList<Participant> {
                value?.let { add(it) }
                // A null list throws here. Example: participant id 3 and entries with ids 1, 3, 5
                // give 3, 1, 5; with no participant the list stays as it was, since the predicate
                // then matches nothing.
                val remaining = splits!!.toMutableList()
                val matchesParticipant = ParticipantPredicate(value, 0)
                // Every entry with the participant's id is dropped, so duplicates of it never
                // follow it.
                remaining.removeIf { matchesParticipant(it) as Boolean }
                addAll(remaining)
            }
        }
        1 -> {
            val value = splits!!
            // Only entries that are Notification are kept, and the flag is true only when
            // isLinkedParticipant is exactly true, so a null participant gives false.
            NotificationsScreenUiState(
                value.filterIsInstance<nu.veldezo.event_core.data.model.Notification>(),
                participant?.isLinkedParticipant == true
            )
        }
        else -> {
            val value = participant
            buildList<Participant> {
                value?.let { add(it) }
                val remaining = splits!!.toMutableList()
                // Predicate kind 5 falls to the same id-matching branch as kind 0, so this result
                // equals kind 0's.
                val matchesParticipant = ParticipantPredicate(value, 5)
                remaining.removeIf { matchesParticipant(it) as Boolean }
                addAll(remaining)
            }
        }
    }
}
