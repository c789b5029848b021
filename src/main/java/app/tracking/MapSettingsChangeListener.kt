/*
 * Applies one user-chosen map setting to the tracking map fragment and ends each branch by running
 * the callback. The constructor's action picks the setting. Action 0 treats the value as a view
 * mode, set on the race view model's state and saved to map preferences. Action 1 treats it as a
 * map type, kept on the fragment and pushed to the GoogleMap. Any other action treats it as a
 * feature: it is toggled in the fragment's marker set and then applied. Each branch casts the
 * value unchecked, so a value of the wrong type for the action throws ClassCastException before
 * the callback runs.
 */
package app.tracking

import app.tasks.IndexedRunnable
import com.google.android.gms.maps.GoogleMap
import nu.veldezo.event_core.feature.tracking.MapFeatures
import nu.veldezo.event_core.feature.tracking.MapType
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class MapSettingsChangeListener(
    val fragment: TrackingMapFragment,
    val callback: () -> Unit,
    val action: Int
) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val mode = value as MapViewMode
                val viewModel = fragment.raceViewModel
                viewModel.viewModeState.value = mode
                viewModel.mapPreferences.saveViewMode(mode)
                callback()
            }

            1 -> {
                val type = value as MapType
                // The type is stored on the fragment even when googleMap is still null; the safe
                // calls below then leave the map untouched.
                fragment.mapType = type
                when (type) {
                    MapType.STANDARD -> fragment.googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                    MapType.SATELLITE -> fragment.googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
                    MapType.HYBRID -> fragment.googleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
                }
                callback()
            }

            else -> {
                val feature = value as MapFeatures
                // Each call flips membership, removing a feature already present and adding an
                // absent one; the branches below read the set back to get the new on or off state.
                if (fragment.markerSet.contains(feature)) {
                    fragment.markerSet.remove(feature)
                } else {
                    fragment.markerSet.add(feature)
                }
                when (feature) {
                    MapFeatures.TRAFFIC -> {
                        fragment.googleMap?.isTrafficEnabled =
                            fragment.markerSet.contains(MapFeatures.TRAFFIC)
                    }

                    MapFeatures.WIND -> {
                        val pollingManager = fragment.pollingManager
                        val enabled = fragment.markerSet.contains(MapFeatures.WIND)
                        val handler = pollingManager.handler
                        pollingManager.isWindEnabled = enabled
                        if (enabled) {
                            pollingManager.startWind()
                            // random delay between 5 and 30 seconds
                            val delay = pollingManager.random.nextInt(25000) + 5000L
                            // nextInt(25000) yields 0 to 24999, so a draw of 12000 gives a 17000
                            // ms delay; the runnable is kept on the polling manager so the off
                            // branch can cancel it.
                            val runnable = IndexedRunnable(3, pollingManager)
                            pollingManager.windRunnable = runnable
                            handler.postDelayed(runnable, delay)
                        } else {
                            pollingManager.stopWind()
                            // Pending wind work is removed from the handler before the reference
                            // is cleared, so a run posted earlier does not fire after wind is
                            // switched off.
                            val runnable = pollingManager.windRunnable
                            if (runnable != null) {
                                handler.removeCallbacks(runnable)
                            }
                            pollingManager.windRunnable = null
                        }
                    }

                    MapFeatures.MUTED -> {

                        if (fragment.markerSet.contains(MapFeatures.MUTED)) {
                            // Muting passes that feature to the style helper, and unmuting passes
                            // null.
                            fragment.mapStyleHelper.value.setFeatures(MapFeatures.MUTED)
                        } else {
                            fragment.mapStyleHelper.value.setFeatures(null)
                        }
                    }
                }
                callback()
            }
        }
    }
}
