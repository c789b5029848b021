package app.task2

import markers.TrackMarkerManager

/**
 * `LazyContext(kind)`: the kinds of the merged class LazyContext that the DI graph builds from a bare int. Kind 9
 * (SwitchingProvider2, for every ReplayViewModel) is the replay map's track marker manager; no other int kind is
 * built anywhere.
 */
fun LazyContext(kind: Int): TrackMarkerManager {
    require(kind == 9) { "LazyContext kind $kind" }
    return TrackMarkerManager()
}
