package app.route

/**
 * Written from its caller (the live map's GPS dialog, GpsDialogClickListener kind 3, which runs
 * `TrackingViewModelCoroutine(0, viewModel, callback)()` in the GPS tracking view model's scope; that name is this
 * class there, app.tracking.TrackingViewModelCoroutine being the live map view model's own coroutine bodies). No
 * library or project class was found for it. Kind 0 turns the GPS tracking on with the callback that ends the
 * map's location updates when tracking stops.
 */
class TrackingStartCoroutine(
    val kind: Int,
    val viewModel: TrackingViewModel,
    val callback: () -> Unit,
) {
    suspend operator fun invoke() {
        when (kind) {
            else -> viewModel.requestLocationUpdate(callback)
        }
    }
}
