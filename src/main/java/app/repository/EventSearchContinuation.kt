package app.repository

// label selects which request is made with the query
class EventSearchContinuation(
    private val follower: ParticipantRepository,
    private val query: String,
    private val label: Int
) : suspend () -> Any? {
    /** The form the recap video poll calls (MultiStateSuspendTask kind 1): the url may be missing (then empty), no continuation. */
    constructor(follower: ParticipantRepository, query: String?, completion: kotlin.coroutines.Continuation<*>?, label: Int) :
        this(follower, query.orEmpty(), label)

    override suspend fun invoke(): Any? {
        return when (label) {
            0 -> follower.participantApi.getDraveRoRenderTask(query)
            else -> {
                // The response is dropped, so any non-zero label yields Unit.
                follower.participantApi.fetchUrl(query)
                Unit
            }
        }
    }
}
