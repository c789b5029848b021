package app.repository

/**
 * The repository SyncRequest runs its sync requests through (written from its caller; no class of the sources or
 * of a library was found for it): [api] pushes the local changes, pulls everything, or pulls one event's data.
 */
class SyncRepository(val api: SyncApi)

/** The sync requests SyncRequest calls on SyncRepository.api (written from its caller; no endpoint is named anywhere). */
interface SyncApi {
    suspend fun push(): Any?

    suspend fun pullForEvent(eventId: Long): Any?

    suspend fun pull(): Any?
}
