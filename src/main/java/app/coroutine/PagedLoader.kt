/*
 * Holds two suspend lambdas for paged loading. One stops three shared jobs and then clears two
 * loading flags. The other fetches one page, enriches and caches its items, and returns them with
 * the page's pagination.
 */
package app.coroutine

import app.event.RequestContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import nu.veldezo.shared.data.model.PagedCollection
import app.repository.PageRepository

class PagedLoader(
    val job1Ref: Ref.ObjectRef<Job?>,
    val job2Ref: Ref.ObjectRef<Job?>,
    val job3Ref: Ref.ObjectRef<Job?>,
    val loadingFlagA: Ref.BooleanRef,
    val loadingFlagB: Ref.BooleanRef,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // cancelAndJoin waits for each job to end before the next starts, so the flags are cleared
        // only after all three have stopped; any ref that holds null is skipped.
        job1Ref.element?.cancelAndJoin()
        job2Ref.element?.cancelAndJoin()
        job3Ref.element?.cancelAndJoin()
        loadingFlagA.element = false
        loadingFlagB.element = false
    }
}

class PagedCollectionLoader(
    val repository: PageRepository,
    val filter: String,
    val cursor: Long?,
) : suspend () -> PagedCollection<Any> {
    override suspend fun invoke(): PagedCollection<Any> {
        val page = repository.api.fetchPage(RequestContext.current(), filter, cursor)
        val items = repository.enrichItems(page.data)
        // The items are cached before they are returned, so the cache holds the same enriched list
        // the caller gets.
        repository.cache.store(items)
        return PagedCollection(page.pagination, items)
    }
}
