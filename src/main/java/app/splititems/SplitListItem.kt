package app.splititems

/**
 * A row of a participant's split list: a sport header, a transition between sports, a split or an
 * expected split.
 */
sealed class SplitListItem
