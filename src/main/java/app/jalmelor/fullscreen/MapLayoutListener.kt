package app.jalmelor.fullscreen

import android.view.View
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.JalmeLorFullScreenFragment

/**
 * Written new from its caller (JalmeLorCallbacks kind 0): once the map has been laid out, gives the fragment the
 * sheet offset (the map's measured height and the controls sheet's top), then stops listening. kind 0 is the
 * only kind used.
 */
class MapLayoutListener(
    private val kind: Int,
    private val fragment: JalmeLorFullScreenFragment,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        view.removeOnLayoutChangeListener(this)
        fragment.updateSheetOffset(view.measuredHeight, fragment.binding.controlsBottomSheet.root.y)
    }
}
