package ranking

/** The ranking search screen's adapter (SearchRankingFragment.adapter) under the name FragmentObserver reads it by. */
typealias SearchRankingAdapter = app.ranking.ParticipantRankingAdapter
