package app.repository

/**
 * A call on [repository] as a suspending function object, declared nowhere in the sources (written from
 * app.participant.ui.CompareLoadLambda): kind 1 fetches (and so stores) the race [raceId]. [continuation] is the
 * compiled lambda's slot, unused.
 */
class RaceRepositoryCall(
    private val repository: RaceRepository,
    private val raceId: Long,
    private val continuation: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        1 -> repository.fetchRace(raceId)
        else -> throw IllegalStateException("RaceRepositoryCall kind $kind")
    }
}
