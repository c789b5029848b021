package app.repository

import app.event.CurrentEvent

// kind selects which of the repository's API requests runs.
class SyncRequest(
    private val repository: SyncRepository,
    private val kind: Int,
) : suspend () -> Any? {

    /**
     * Kind 0 returns Unit instead of push's result; any kind besides 0 and 1 runs the full pull.
     */
    override suspend fun invoke(): Any? = when (kind) {
        0 -> {
            repository.api.push()
            Unit
        }
        1 -> repository.api.pullForEvent(CurrentEvent.eventId)
        else -> repository.api.pull()
    }
}
