package settings.pincode

import android.os.Bundle
import android.widget.LinearLayout

import androidx.lifecycle.Observer


import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment

/**
 * Observer for the pin error (kind 0, shakes the pin indicator) and for the saved pin code
 * (otherwise, sets the fragment result).
 */
class PinResultObserver(
    val fragment: SettingsPinCodeFragment,
    val kind: Int
) : Observer<Boolean> {
    /**
     * The Boolean value is ignored and only the emission matters. Kind 0 shakes the indicator row,
     * and any other kind posts the fragment result.
     */
    override fun onChanged(value: Boolean) {
        when (kind) {
            0 -> {
                val container = fragment.binding.info.root as LinearLayout
                container.startAnimation(fragment.animation)
            }
            else -> {
                // The bundle is empty, so the listener learns of success from the request key
                // alone.
                val bundle = Bundle.EMPTY
                fragment.parentFragmentManager.setFragmentResult(
                    "request_pincode_set",
                    bundle
                )
                fragment.lazyDelegate.value.popBackStack()
            }
        }
    }
}
