package repository

import kotlin.coroutines.Continuation

// Declared nowhere in the sources; written from their caller (app.coroutines.SuspendLambdaContinuation kinds 0, 11
// and 13): R8-merged request blocks over a view model's repository that the merged suspend bodies run through the
// network call wrapper (as ParticipantRequest). The calls they stand for (a timestamped update, the selfie
// repository's request, a paged list) name no endpoint anywhere, so they stay unwritten: the
// block fails and the caller gets an error resource, which leaves its state as it was.

/** A request over [repository]; kind 0 a paged list, 4 the selfie repository's call. */
class RepositoryRequest(val repository: Any?, completion: Continuation<*>?, val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        throw UnsupportedOperationException("no endpoint is named for repository request kind $kind")
}

/** An update over [repository] stamped with [timestamp] (kind 1). */
class UpdateRequest(val repository: Any?, val timestamp: Any?, completion: Continuation<*>?, val kind: Int) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? =
        throw UnsupportedOperationException("no endpoint is named for update request kind $kind")
}
