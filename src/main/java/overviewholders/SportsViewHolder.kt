package overviewholders

/** The events overview's scrolling sports row (app.viewholder.EventListViewHolder), under the name OverviewAdapter imports. */
typealias SportsViewHolder = app.viewholder.EventListViewHolder
