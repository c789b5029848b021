package app.circuitbreaker

import android.view.View
import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogFragment

/**
 * The circuit-breaker dialog's button listener (written new: the dialog names it ClickHandler with kind 4, the
 * name of the timeline's unrelated Function0). The dialog cannot be cancelled by back or outside touches, so
 * the button is its only way out: it dismisses the dialog.
 */
class CircuitBreakerClickListener(val kind: Int, val fragment: CircuitBreakerDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.i(true, false)
    }
}
