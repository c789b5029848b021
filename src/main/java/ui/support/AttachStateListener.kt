package ui.support

import android.view.View

/**
 * Requests a new insets pass once the view is attached, then stops listening.
 */
class AttachStateListener(private val mode: Int) : View.OnAttachStateChangeListener {
	override fun onViewAttachedToWindow(attachedView: View) {
		when (mode) {
			0 -> {
				// Removing the listener first makes it one-shot, so later re-attaches request
				// nothing.
				attachedView.removeOnAttachStateChangeListener(this)
				// The request is made only once the view is attached, so the insets pass can reach
				// it.
				attachedView.requestApplyInsets()
			}
			else -> {
				attachedView.removeOnAttachStateChangeListener(this)
				attachedView.requestApplyInsets()
			}
		}
	}

	override fun onViewDetachedFromWindow(detachedView: View) {
		when (mode) {
			0 -> {}
			else -> {}
		}
	}

	private fun handleAttached(view: View) {
		// no-op
	}
}
