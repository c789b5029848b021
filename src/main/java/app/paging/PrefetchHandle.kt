package app.paging

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

/** The handle of one lazy-layout prefetch request (LazyLayoutPrefetchState.PrefetchHandle), as the nested prefetch setup names it. */
typealias PrefetchHandle = LazyLayoutPrefetchState.PrefetchHandle
