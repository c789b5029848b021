package overview

/** The overview's show-all tile, under the name the events list's click callback imports. */
typealias ShowAllItem = overview.model.ShowAllItem
