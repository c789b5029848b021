package app.repository

import app.db.LazyScope
import app.remoteapi.ArticleApi

/**
 * Pairs the article API and DAO that SyncTask kind 0 uses.
 */
class ArticleRepository(
    val articleApi: ArticleApi,
    val articleDao: LazyScope,
)
