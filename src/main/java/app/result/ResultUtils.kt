package app.result

/**
 * Helpers the compare screen's loads (app.participant.ui.CompareLoadLambda) run their repository calls through,
 * declared nowhere in the sources: [runRequest] runs a suspending call and gives its result, [consume] takes a result
 * nobody reads (the call is made for its side effect: the repository stores what it fetched).
 */
object ResultUtils {
    suspend fun runRequest(call: suspend () -> Any?): Any? = call()

    fun consume(result: Any?) {
    }
}
