package app.repository

import androidx.compose.material.DatabaseReadLambda
import androidx.room.coroutines.createFlow
import app.db.LazyScope
import app.network.Resource
import app.remoteapi.ArticleApi
import app.util.SharedUtils.Companion.runNetworkCall as safeApiCall
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Article

/**
 * Pairs the article API and DAO that SyncTask kind 0 uses.
 */
class ArticleRepository(
    val articleApi: ArticleApi,
    val articleDao: LazyScope,
) {
    /** The stored article, again after every change to the article table. */
    fun observe(articleId: Long): Flow<Article?> =
        createFlow(articleDao.dependencies, false, arrayOf("article")) { DatabaseReadLambda(articleDao, articleId, 1).invoke(it) as Article? }

    /** Fetches the article of the current event and stores it. */
    suspend fun fetch(articleId: Long): Resource<Any> = safeApiCall { SyncTask(0, this, articleId, null).run() }
}
