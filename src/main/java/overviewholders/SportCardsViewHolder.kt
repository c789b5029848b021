package overviewholders

/** The events overview's row of three or fewer sport cards (app.sports.SportViewHolder), under the name OverviewAdapter imports. */
typealias SportCardsViewHolder = app.sports.SportViewHolder
