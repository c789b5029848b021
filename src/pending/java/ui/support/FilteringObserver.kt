package ui.support

import androidx.lifecycle.v0_2

/**
 * Forwards true Boolean values to [delegate]; outside mode 0 also any other non-null value.
 */
class FilteringObserver(private val delegate: v0_2<Any?>, private val mode: Int) : v0_2<Any?> {
	override fun b(value: Any?) {
		when (mode) {
			0 -> {
				// In mode 0, null and false are dropped, and a non-Boolean value throws
				// ClassCastException.
				if ((value as Boolean?) == true) {
					delegate.b(value)
					return
				}
				return
			}
			else -> {
				// A Boolean still passes only when true. Null is never forwarded.
				if (value is Boolean) {
					if ((value as Boolean?) == true) {
						delegate.b(value)
						return
					}
					return
				}
				if (value !== null) {
					delegate.b(value)
					return
				}
				return
			}
		}
	}
}
