package com.garnoro.close.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

/**
 * Written from its caller (app.ui.handlers.ClickListener kind 10: a tap disables the button, runs the click and
 * posts [delayedRemoval] 500 ms later); no library class was found for it. A button that ignores taps while its
 * click is being handled: [delayedRemoval] enables it again.
 */
class LoadingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** The button's views (the tapped button is findParticipantsButton, as the caller names it). */
    class Binding(val findParticipantsButton: View)

    val binding = Binding(Button(context).also { addView(it) })

    /** Enables the button again after a handled tap. */
    val delayedRemoval = Runnable { binding.findParticipantsButton.isEnabled = true }
}
