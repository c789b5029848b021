package app.splititems

/**
 * The divider row between a sport's splits and its expected splits. Declared nowhere in the
 * sources; written from its caller.
 */
object SplitDividerItem : SplitListItem()
