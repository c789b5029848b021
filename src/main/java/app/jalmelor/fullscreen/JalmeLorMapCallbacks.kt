/*
 * Reacts to replay state on a map, with its behaviour chosen by which constructor built it:
 * fragment first gives kind 0, map first gives kind 1. Kind 0 receives a participant ID, centres
 * the camera on that participant's marker and then schedules pager work once the pager is laid
 * out; kind 1 receives a flag that installs or removes the insets listener on the map.
 */
package app.jalmelor.fullscreen

import app.camera.CameraUpdates
import app.lambda.DispatchLambda
import app.layout.whenLaidOut
import com.google.android.gms.maps.GoogleMap
import app.replay2.MarkerKey
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.JalmeLorFullScreenFragment

class JalmeLorMapCallbacks : (Any?) -> Unit {

    private val map: GoogleMap
    private val fragment: JalmeLorFullScreenFragment
    /**
     * Set only by the constructors, to 0 or 1.
     */
    private val kind: Int

    constructor(
            fragment: JalmeLorFullScreenFragment,
            map: GoogleMap,
    ) {
        kind = 0
        this.map = map
        this.fragment = fragment
    }
    constructor(
            map: GoogleMap,
            fragment: JalmeLorFullScreenFragment,
    ) {
        kind = 1
        this.map = map
        this.fragment = fragment
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val participantId = p1 as Long
                val participantMarker =
                        fragment.replayViewModel.mapController.markers[MarkerKey(participantId)]
                // A missing marker for the ID, or a marker without a position, leaves the camera
                // where it is.
                participantMarker?.position?.let {
                    map.moveCamera(
                            CameraUpdates.centerOn(
                                    it,
                            ),
                    )
                }
                fragment.binding.participantPager.whenLaidOut(
                        DispatchLambda(
                                2,
                                fragment,
                                participantId,
                        ),
                )
                return
            }
            else -> {
                // A null flag falls to the else branch and throws NoWhenBranchMatchedException.
                when (p1 as Boolean?) {
                    true -> {
                        map.setListener(ReplayInsetsListener(fragment))
                    }
                    false -> {
                        map.setListener(null)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
