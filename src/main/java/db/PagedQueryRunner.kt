package db

import query.SqlQuery

/**
 * Declared nowhere in the sources; written from CommonUtils.loadPagedItems: runs one page's query
 * and converts its rows, being told how many rows remain.
 */
fun interface PagedQueryRunner {
    suspend fun load(query: SqlQuery, itemCount: Int): List<Any>
}
