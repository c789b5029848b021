@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paging

// Paging's GenerationalViewportHint (a viewport hint with the generation it was sent in) under the name
// app.replay.ReplaySuspendLambda's kind 1 (a copy of PageFetcherSnapshot's hint reducer) uses. Internal to
// paging, so the alias is internal too.
internal typealias GenerationalHint = androidx.paging.GenerationalViewportHint
