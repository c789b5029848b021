package loading

/** The list's load-next footer under the name ParticipantRankingAdapter imports it by (see app.loadmore). */
typealias LoadNextViewHolder = app.loadmore.LoadNextViewHolder
