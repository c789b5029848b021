/*
 * Serves the full-screen replay fragment in two ways: a callback with reason 1 clears the selected
 * participant, and the window insets become margins on both the content view and the player
 * controls.
 */
package app.jalmelor.fullscreen

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.ui.binding.PlayerControlsBinding
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.JalmeLorFullScreenFragment
import app.viewparent.w_2
import app.viewparent.y1_2

class ReplayInsetsListener(private val fragment: JalmeLorFullScreenFragment) :
    w_2, uk.c_2 {

    override fun c(reason: Int) {
        if (reason == 1) fragment.replayViewModel.clearSelectedParticipant()
    }

    override fun G(view: View, insets: y1_2): y1_2 {
        val systemBars = insets.a.g(519)

        fragment.binding.contentView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The a, c, b and d fields fill the left, right, top and bottom margins.
            leftMargin = systemBars.a
            rightMargin = systemBars.c
            topMargin = systemBars.b
            bottomMargin = systemBars.d
        }

        (fragment.binding.playerControls.binding as PlayerControlsBinding).root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = systemBars.a
            rightMargin = systemBars.c
            topMargin = systemBars.b
            bottomMargin = systemBars.d
        }

        // The insets are returned as received.
        return insets
    }
}
