package app.learnmore

/**
 * The pages of the Plus learn-more pager (missing from the sources; written from its callers):
 * ResultsTab shows the race recap video, ActivityTab the race replay, ShortcutsTab the exclusive
 * content.
 */
sealed interface TabItem

data object ResultsTab : TabItem

data object ActivityTab : TabItem

data object ShortcutsTab : TabItem
