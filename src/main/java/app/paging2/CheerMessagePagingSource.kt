/*
 * Serves one participant's stored cheer messages to Paging with Int position keys. Each load
 * counts the matching rows, then CommonUtils.loadPagedItems reads the page for those params and
 * that count. A Room observer on cheer_message ends the source when the table changes.
 */
package app.paging2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.util.performSuspending
import app.db.MessageDao
import app.event.model.CheerMessageEntity
import app.generated.SwitchLambda
import app.util3.CommonUtils
import query.SqlQuery

/**
 * Declared nowhere in the sources: the stored cheer messages of one participant, newest first, in
 * pages (CommonUtils.loadPagedItems, Room's paging helper, with SwitchLambda's row reader, kind
 * 21). A change to the cheer_message table invalidates it.
 */
class CheerMessagePagingSource(
    val dao: MessageDao,
    val participantId: Long
) : PagingSource<Int, CheerMessageEntity>() {

    /**
     * The count and the page reads reuse this SQL and binder, which fills the one placeholder with
     * participantId.
     */
    private val query = SqlQuery("SELECT * FROM cheer_message WHERE participantId = ? ORDER BY publicationDate DESC") {
        it.bindLong(1, participantId)
    }

    private val observer = object : InvalidationTracker.Observer(arrayOf("cheer_message")) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        dao.dependencies.invalidationTracker.addWeakObserver(observer)
        // Removing the weakly held observer on invalidation keeps a dead source from being
        // notified again.
        registerInvalidatedCallback { dao.dependencies.invalidationTracker.removeObserver(observer) }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CheerMessageEntity> {
        // Wrapping the query in COUNT(*) keeps the total in step with the same filter, and an
        // empty result gives 0.
        val count = performSuspending(dao.dependencies, true, false) { connection ->
            val statement = connection.prepare("SELECT COUNT(*) FROM ( ${query.sql} )")
            try {
                query.binder(statement)
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }
        val page = CommonUtils.loadPagedItems(params, query, count) { pageQuery, _ ->
            performSuspending(dao.dependencies, true, false) { SwitchLambda(21, pageQuery, dao).invoke(it) as List<Any> }
        }
        return page as LoadResult<Int, CheerMessageEntity>
    }

    /**
     * Reloads from half an initial load before the anchor, clamped at 0: anchor 50 with
     * initialLoadSize 30 gives 35, and anchor 10 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, CheerMessageEntity>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
