/*
 * Handles LiveData changes in four ways, chosen by kind, and reads receiver and argument according
 * to that kind. Kinds 0 and 1 react to a Race in the inline and full-screen replay fragments: they
 * draw timing markers on the GoogleMap given as argument, hand that map to the fragment's replay
 * controller and call updateParticipants with an empty list. Kind 2 and every other kind forward
 * the first value they receive to the receiver and then remove themselves from the LiveData given
 * as argument, so they fire only once.
 */
package app.replay

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.coroutines.ObserverDispatcher
import app.logging.AppLog
import app.map.MarkerFactory
import com.google.android.gms.maps.GoogleMap
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorFragment
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.JalmeLorFullScreenFragment

/**
 * For kinds 0 and 1 the receiver is a fragment and the argument a GoogleMap; for the others the
 * receiver is a dispatcher or observer and the argument the observed LiveData.
 */
class ReplayObserver(val kind: Int, val receiver: Any?, val argument: Any?) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val jalmeLorFragment = receiver as JalmeLorFragment
                // Null values are ignored, so nothing is drawn until a Race arrives.
                if (value != null) {
                    val race = value as Race
                    AppLog.debug("REPLAY || Race observer called")
                    val contextRequireContext = jalmeLorFragment.requireContext()
                    MarkerFactory.addTimingMarkers(
                        contextRequireContext,
                        argument as GoogleMap,
                        race.timelines,
                        race.lazyTimelines,
                        mapContainer = jalmeLorFragment.binding.map
                    )
                    val replayController = jalmeLorFragment.viewModel.replayController
                    val mapController = argument as GoogleMap
                    replayController.map = mapController
                    replayController.updateParticipants(emptyList())
                }
            }
            1 -> {
                val jalmeLorFullScreenFragment = receiver as JalmeLorFullScreenFragment
                if (value != null) {
                    val race2 = value as Race
                    val contextRequireContext2 = jalmeLorFullScreenFragment.requireContext()
                    MarkerFactory.addTimingMarkers(
                        contextRequireContext2,
                        argument as GoogleMap,
                        race2.timelines,
                        race2.lazyTimelines
                    )
                    val replayController2 = jalmeLorFullScreenFragment.viewModel.replayController
                    val mapController2 = argument as GoogleMap
                    replayController2.map = mapController2
                    replayController2.updateParticipants(emptyList())
                }
            }
            // The argument must be the same LiveData this observer was registered on, or the
            // removal has no effect and later values keep arriving.
            2 -> {
                (receiver as ObserverDispatcher).dispatch(value)
                (argument as LiveData<*>).removeObserver(this)
            }
            else -> {
                // Kinds above 2 wrap a plain observer, so the cast is unchecked and relies on the
                // receiver accepting any value.
                @Suppress("UNCHECKED_CAST")
                (receiver as Observer<Any?>).onChanged(value)
                (argument as LiveData<*>).removeObserver(this)
            }
        }
    }
}
