package ui.support

import android.view.View
import android.view.ViewTreeObserver
import callbacks.ContentLambda3
import conditions.ConditionHolder
import conditions.DrawCondition
// Kind 1's target is the splash screen of API 31 and later; it holds its condition as the older one does.
import conditions.ConditionHolder as MediaSourceFactory
import conditions.shouldHoldDrawing

/**
 * Pre-draw listener that either reports the view's size once, or holds back drawing while a condition asks for it.
 */
class PreDrawListener : ViewTreeObserver.OnPreDrawListener {
	private val mode: Int
	private val view: View
	private val target: Any

	constructor(source: MediaSourceFactory, view: View, mode: Int) {
		this.mode = mode
		this.target = source
		this.view = view
	}

	constructor(view: View, callback: ContentLambda3) {
		this.mode = 0
		this.view = view
		this.target = callback
	}

	/**
	 * Returning false cancels this frame's draw. The listener stays registered until the condition
	 * clears.
	 */
	override fun onPreDraw(): Boolean = when (mode) {
		0 -> {
			val viewTreeObserver = view.viewTreeObserver
			if (viewTreeObserver.isAlive) {
				// Removal is skipped on a dead observer, because removing from one throws
				// IllegalStateException.
				viewTreeObserver.removeOnPreDrawListener(this)
			}
			(target as ContentLambda3).onMeasured(view, view.width, view.height)
			true
		}
		// The target's condition must be a DrawCondition, or the cast throws.
		1 -> if (((target as MediaSourceFactory).condition as DrawCondition).shouldHoldDrawing()) {
			false
		} else {
			view.viewTreeObserver.removeOnPreDrawListener(this)
			true
		}
		else -> if (((target as ConditionHolder).condition as DrawCondition).shouldHoldDrawing()) {
			false
		} else {
			view.viewTreeObserver.removeOnPreDrawListener(this)
			true
		}
	}
}
