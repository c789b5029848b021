package overviewitems

/** The overview's show-all tile, under the name the overview adapter and its click handler import. */
typealias ShowAllItem = overview.model.ShowAllItem
