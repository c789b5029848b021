package app.flow2

import app.db.RecordScope
import app.repository.RankingRepository
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination

// Names CoroutineTaskLambda reads that its owners carry under other names: a page's pagination (kind 5) and the ranking
// repository's filter DAO (kind 11).

/** PagedCollection.pagination */
val PagedCollection<*>.pageInfo: Pagination?
    get() = pagination

/** RankingRepository.rankingFilterDao: the DAO the chosen ranking filter is stored in. */
val RankingRepository.rankingDao: RecordScope
    get() = rankingFilterDao
