// Written from its caller (FollowersFragment observes viewModel.lastLocationSeconds into updateStartupControlView;
// another version of the screen). The followers layout has no startup control and nothing else names
// one, so the update shows nothing.
package nu.veldezo.event_core.feature.followers

/** Updates the startup control with the seconds since the last location fix. */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun FollowersFragment.updateStartupControlView(lastLocationSeconds: Long) {
}
