package ranking

/**
 * The rankings screen has one model, app.ranking.RankingDetailViewModel (its listeners, loaders and
 * the DI graph build that one); RankingListFragment names it under this name.
 */
typealias RankingListViewModel = app.ranking.RankingDetailViewModel
