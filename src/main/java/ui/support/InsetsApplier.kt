package ui.support

import android.view.View
import android.view.WindowInsets
import app.lambda.ComposableContentSwitch

/**
 * Hands dispatched [WindowInsets] to a handler and passes them on unchanged.
 */
class InsetsApplier(private val insetsHandler: ComposableContentSwitch, private val insetsTarget: ChatFragmentBinding) : View.OnApplyWindowInsetsListener {
	/**
	 * Called when window insets have been dispatched to a view.
	 *
	 * @param view The view the insets have been dispatched to.
	 * @param insets The insets contained in this event.
	 * @return The insets supplied, unchanged.
	 */
	override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
		// The handler sees every dispatch. The insets are returned as received, whatever the
		// handler does with them.
		insetsHandler.applyInsets(view, insets, insetsTarget)
		return insets
	}
}
