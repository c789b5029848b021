package app.scroll

/** The participant lists' smooth scroller (kind 1 snaps the target row to the top) under the name they use. */
typealias ItemSmoothScroller = ListSmoothScroller
