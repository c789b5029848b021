/*
 * Reacts to observed values by mode and ignores null. Mode 0 treats the value as a Race, adds its
 * timing markers to the fragment's map and hides the race loader. Other modes treat it as a
 * Participant and show its themed overlay as a bitmap in the overlay image. Values are cast
 * unchecked, so each observer must be attached to a source of the matching type.
 */
package app.participant2

import androidx.core.view.isGone
import androidx.lifecycle.Observer
import app.event.EventTheme
import app.map.MarkerFactory
import app.ui.util.viewToBitmap
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment

class SelfieObserver(
    private val fragment: ScreenSlideShareResultSelfieFragment,
    private val mode: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                if (value != null) {
                    val race = value as Race
                    val timelines = race.timelines
                    MarkerFactory.addTimingMarkers(
                        fragment.requireContext(),
                        fragment.map,
                        timelines,
                        race.lazyTimelines,
                        null,
                        { })
                    // The loader is hidden only after the markers are added, so it stays visible
                    // until a non-null race arrives.
                    fragment.binding.raceLoader.isGone = true
                }
            }

            else -> {
                if (value != null) {
                    val participant = value as Participant
                    val bitmapWithOverlay =
                        EventTheme.dynamicOverlayData.getOverlayView(fragment.requireContext(), participant)
                            .viewToBitmap()
                    fragment.binding.overlayImage.setImageBitmap(bitmapWithOverlay)
                }
            }
        }
    }
}
