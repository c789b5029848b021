package app.event

/**
 * The context a paged request is made in (method and session token, as com.garnoro.close.api.base.RequestContext);
 * [current] is the one PagedCollectionLoader passes: a GET whose token the API layer adds.
 */
data class RequestContext(val method: String, val token: String?) {
    companion object {
        fun current(): RequestContext = RequestContext("GET", null)
    }
}
