package app.repository

import kotlin.coroutines.Continuation

/*
 * The repository requests the merged suspend bodies (app.coroutines.SuspendTask) run through the
 * network call wrapper, by the names and arguments they give them: the repository, the id the
 * request is about, the caller's continuation (unused: the wrapper runs the request) and the kind
 * of request.
 */

/** Kind 0 fetches the shortcut (widget) with the id and caches it; any other kind the event's whole list (see ShortcutLoadContinuation). */
class ShortcutTask(
    private val repository: ShortcutRepository,
    private val id: Long,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ShortcutLoadContinuation(repository, id, kind).invoke()
}

/** Kind 3 deletes the selfie with the id (see ShortcutsContinuation). */
class SelfieTask(
    private val repository: SelfieRepository,
    private val id: Long,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ShortcutsContinuation(repository, id, kind).run()
}

/**
 * Fetches the race with the id, with its route, timelines and registration link, and stores it; kind 0 (the
 * map screens and the race detail sheet, which show the race's POIs from the cache) also caches its markers.
 */
class RaceTask(
    private val repository: RaceRepository,
    private val id: Long,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.loadRace(id).also { if (kind == 0) repository.syncPois(id) }
}

/** Kind 0 fetches the event with the id and stores it; any other kind fetches it with its details. */
class EventTask(
    private val repository: EventRepository,
    private val id: Long,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        if (kind == 0) EventSyncTask(repository, id).syncEvent() else EventSyncTask(repository, id).syncEventDetails()
}

/** Fetches the article with the id and stores it (see SyncTask). */
class ArticleTask(
    private val repository: ArticleRepository,
    private val id: Long,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = SyncTask(kind, repository, id, null).run()
}

/** Removes the follower with the id from the event's followers. */
class FollowerTask(
    private val repository: FollowerRepository,
    private val eventId: Long,
    private val followerId: Long,
    private val completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.followerApi.removeFollower(eventId, followerId)
}

/**
 * SuspendTask kind 16 (the race participants screen): loads the participant with the id again through the tracking
 * repository, or refreshes the followed participants when no id is given (-1 came in as null). [extra] is always
 * null at the only call.
 */
class ParticipantFetchTask(
    private val repository: TrackingRepository,
    private val extra: Any?,
    private val id: Long?,
    private val completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        if (id != null) kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { repository.fetch(id, it) }
        else repository.sync()
}
