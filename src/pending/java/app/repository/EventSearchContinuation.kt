package app.repository

// label selects which request is made with the query
class EventSearchContinuation(
    private val follower: ParticipantRepository,
    private val query: String,
    private val label: Int
) : suspend () -> Any? {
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
