/*
 * Combines two suspend inputs into one result, with arity picking the mode and receiver supplying
 * the view model or load type that the mode casts it to. Mode 0 turns selected ids and
 * participants into coloured, de-duplicated rows; mode 1 merges two generational paging hints;
 * other values wrap paged data in a per-profile item transform.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.replay

import androidx.paging.LoadType
import app.paging.GenerationalHint
import app.paging.PagingHelpers
import androidx.paging.PagingData
import app.participants.ParticipantItemTransform
import app.participants.ParticipantListViewModel
import app.event.model.SelectableItem
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile

/**
 * Two-argument suspend transform. [arity] selects the work:
 *  - 0: pairs the replay's participants with their selection state and colour,
 *  - 1: keeps whichever of two paging hints should take priority,
 *  - otherwise: maps paged items, flagging whether the profile's participant is the viewed one.
 */
public class ReplaySuspendLambda(
    private val receiver: Any?,
    public val arity: Int,
) : suspend (Any?, Any?) -> Any? {
    public override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (arity) {
            0 -> {
                val model = receiver as ReplayViewModel
                val palette = model.palette
                val selectedIds = first as Set<Long>
                val participants = second as List<Participant>
                // Selection checks each participant id against the set one element at a time, and
                // distinctBy keeps the first item for each participant id.
                val items = participants.map { participant ->
                    SelectableItem(participant, selectedIds.any { it == participant.id })
                }.distinctBy { (it.item as Participant).id }
                // The palette receives every de-duplicated participant before any colour is read
                // back from it, and the own participant always takes ownColor.
                palette.assign(items.map { it.item })
                return items.map { item ->
                    val id = (item.item as Participant).id
                    // Opaque black when no colour has been assigned to the participant
                    val color = if (id == model.ownParticipantId) palette.ownColor else palette.colors[id] ?: -16777216
                    ColoredParticipant(item, color)
                }
            }
            1 -> {
                val previous = first as GenerationalHint
                val next = second as GenerationalHint
                val loadType = receiver as LoadType
                // The newer generation wins outright, so previous 3 and next 4 returns next; only
                // equal generations defer to shouldPrioritizeOver with the load type.
                val shouldReplace = when {
                    next.generationId > previous.generationId -> true
                    next.generationId < previous.generationId -> false
                    else -> PagingHelpers.shouldPrioritizeOver(next.hint, previous.hint, loadType)
                }
                return if (shouldReplace) next else previous
            }
            else -> {
                val model = receiver as ParticipantListViewModel
                val pagingData = first as PagingData<Any>
                val profile = second as Profile?
                val isOwnProfile = profile?.participant?.id == model.participantId
                return PagingHelpers.mapItems(pagingData, ParticipantItemTransform(model, isOwnProfile, null))
            }
        }
    }
}
