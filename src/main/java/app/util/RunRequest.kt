package app.util

/**
 * Runs one suspending repository request and gives its result (written from its caller,
 * app.repository.ParticipantObserverTask, which runs the participant fetch before it attaches the
 * local source; declared nowhere in the sources). Same as app.result.ResultUtils.runRequest.
 */
suspend fun runRequest(call: suspend () -> Any?): Any? = call()
