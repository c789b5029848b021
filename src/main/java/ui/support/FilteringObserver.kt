package ui.support

import androidx.lifecycle.Observer

/**
 * Forwards true Boolean values to [delegate]; outside mode 0 also any other non-null value.
 */
class FilteringObserver(private val delegate: Observer<Any?>, private val mode: Int) : Observer<Any?> {
	override fun onChanged(value: Any?) {
		when (mode) {
			0 -> {
				// In mode 0, null and false are dropped, and a non-Boolean value throws
				// ClassCastException.
				if ((value as Boolean?) == true) {
					delegate.onChanged(value)
					return
				}
				return
			}
			else -> {
				// A Boolean still passes only when true. Null is never forwarded.
				if (value is Boolean) {
					if ((value as Boolean?) == true) {
						delegate.onChanged(value)
						return
					}
					return
				}
				if (value !== null) {
					delegate.onChanged(value)
					return
				}
				return
			}
		}
	}
}
