/*
 * Computes combined replay values as a three-argument suspend function, with kind choosing the
 * calculation. Kind 0 finds each participant's latest passing at a replay time. Kind 1 bundles
 * race, participants and time into ReplayData. Any other kind pairs the selected participants with
 * their data at the chosen split. Arguments arrive untyped and are cast by position, so their
 * order must match the kind.
 */
package app.replay

import app.event.model.ParticipantData
import app.event.model.ParticipantDataWithColor
import app.event.model.color
import app.event.model.ParticipantPassings
import app.replay2.ReplayData
import nu.veldezo.event_core.data.model.Race
import java.time.Duration

class ReplayDataCalculator(val kind: Int) : suspend (Any?, Any?, Any?) -> Any {
    /** R8's suspend-lambda form (arity, completion, kind), as the view model's flow combines build it. */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind)

    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any {
        return when (kind) {
            0 -> {
                val participants = first as List<ParticipantPassings>
                val time = second as Duration
                val race = third as Race?
                // Latest passing of each participant at the given replay time
                val passings = participants.map { participant ->
                    participant.passings.sortedBy { it.time }.lastOrNull { it.time <= time }
                }.filterNotNull()
                // Sorting and then taking the last passing not after time gives each participant's
                // latest passing. Participants with none yet are dropped, so the list can be
                // shorter than the input. A missing race or distance falls back to 1.0.
                Pair(passings, race?.distance ?: 1.0)
            }
            1 -> {
                val race = first as Race?
                val participants = second as List<ParticipantPassings>
                // The time must be non-null, because the `!!` below throws otherwise.
                val time = third as Duration?
                ReplayData(race, participants, time!!)
            }
            else -> {
                val participants = first as List<ParticipantData>
                val loop = second as Double?
                val selected = third as Set<Long>
                // A null loop yields an empty list whatever is selected.
                if (loop != null) {
                    // Converts the one-based loop to a list index: 3.0 selects index 2. A loop of
                    // 0.0 gives -1, for which getOrNull returns null split data instead of
                    // throwing.
                    val splitIndex = (loop - 1.0).toInt()

                    participants.filter { selected.contains(it.participant.id) }
                        .map { ParticipantDataWithColor(it.participant, it.color, it.splitData.getOrNull(splitIndex)) }
                } else {
                    emptyList<ParticipantDataWithColor>()
                }
            }
        }
    }

}
