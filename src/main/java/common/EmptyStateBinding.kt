package common

/**
 * The empty-list row's binding under the name ParticipantRankingAdapter imports it by: the binding that
 * app.empty.EmptyStateViewHolder holds (`EmptyStateBinding.inflate(inflater, parent)`).
 */
typealias EmptyStateBinding = app.viewbinding.LinearBinding
