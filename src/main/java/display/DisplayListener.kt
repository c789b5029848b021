package display

import android.view.Display

/**
 * The listener of the default display's changes that a video frame release helper registers (media3's
 * VideoFrameReleaseHelper.DisplayHelper.Listener is private): given the new display, or null when it cannot be read.
 * Written from its implementer (app.ui.listener.MultiActionListener.updateFrameTiming).
 */
fun interface DisplayListener {
    fun updateFrameTiming(display: Display?)
}
