package app.participants

import app.event.model.SelectableItem
import kotlin.coroutines.Continuation

/**
 * The per-item suspend transform of the participant list's paging data (app.replay.ReplaySuspendLambda hands it to
 * PagingHelpers.mapItems with the view model, whether the user's profile is the viewed participant's, and no
 * completion). Written from its caller; no library class was found for it: each item is paired with that flag.
 */
class ParticipantItemTransform(
    val model: ParticipantListViewModel,
    val isOwnProfile: Boolean,
    completion: Continuation<Any?>?,
) : Function2<Any, Continuation<Any?>, Any?> {
    override fun invoke(item: Any, continuation: Continuation<Any?>): Any? = SelectableItem(item, isOwnProfile)
}
