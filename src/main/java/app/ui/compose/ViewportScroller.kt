package app.ui.compose

/** The ranking lists' smooth scroller under the name the ranking list screen gives it. */
typealias ViewportScroller = app.scroll.ListSmoothScroller
