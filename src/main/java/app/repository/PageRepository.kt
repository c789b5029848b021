package app.repository

import app.event.RequestContext
import nu.veldezo.shared.data.model.Pagination

/**
 * A source of paged items, as PagedCollectionLoader (app.coroutine) uses it: [api] fetches one page after a cursor,
 * [enrichItems] completes the page's items, and [cache] keeps the last list handed out.
 */
open class PageRepository(val api: PageApi, val cache: PageCache) {
    /** The items as fetched; a repository that joins more data to them overrides this. */
    open suspend fun enrichItems(items: List<Any>): List<Any> = items
}

/** One fetched page: its items and the server's paging data. */
class Page(val data: List<Any>, val pagination: Pagination?)

/** Fetches the page of items matching [filter] after [cursor] (null: the first page). */
fun interface PageApi {
    suspend fun fetchPage(context: RequestContext, filter: String, cursor: Long?): Page
}

/** Keeps the last list of items. */
open class PageCache {
    @Volatile
    var items: List<Any> = emptyList()
        private set

    fun store(items: List<Any>) {
        this.items = items
    }
}
