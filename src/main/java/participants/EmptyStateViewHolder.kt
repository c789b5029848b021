package participants

/** The empty-list row under the name ParticipantRankingAdapter imports it by (see app.empty). */
typealias EmptyStateViewHolder = app.empty.EmptyStateViewHolder
