package scrolling

/** foundation's PagerState (the live map's bottom pager, whose last page is the elevation profile) under the decompiled name. */
typealias ElevationSink = androidx.compose.foundation.pager.PagerState
