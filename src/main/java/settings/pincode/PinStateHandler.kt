package settings.pincode

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope

import com.mylaps.eventapp.maratoncdmxtelcel.R

import kotlinx.coroutines.launch

import nu.veldezo.event_core.feature.settings.pincode.PinCodeMode
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment

/**
 * Callback shared by the fragment's observers.
 * kind 0=loadingOverlay, 1=status text, otherwise pin dots.
 */
class PinStateHandler(
    val fragment: SettingsPinCodeFragment,
    val kind: Int
) : (Any?) -> Unit {
    /**
     * The state's type depends on kind: a Boolean for 0, a string resource ID for 1, and the pin
     * String otherwise. Any other type throws ClassCastException.
     */
    override fun invoke(state: Any?) {
        when (kind) {
            0 -> {
                val isLoading = state as Boolean
                fragment.binding.loadingOverlay.isVisible = isLoading
            }
            1 -> {
                val status = state as Int
                fragment.binding.subtitle.text = fragment.getString(status)
            }
            else -> {
                val pin = state as String
                val count = pin.length
                val indicator = fragment.binding.info.dots as LinearLayout

                // Dots fill from left to right. With the pin "12", children 0 and 1 are filled and
                // the rest are empty. The index counts every child, including ones that are not
                // ImageView.
                for (i in 0 until indicator.childCount) {
                    val child = indicator.getChildAt(i)
                    if (child is ImageView) {
                        if (i in 0 until count) {
                            child.setImageResource(R.drawable.pin_input_filled)
                        } else {
                            child.setImageResource(R.drawable.pin_input_empty)
                        }
                    }
                }

                // Only an entry of exactly four characters is submitted, and not in Verify mode,
                // where enterDigit checks it against the PIN that is set. It runs in a coroutine,
                // so the 200 ms pause there never blocks this callback.
                if (pin.length == 4 && fragment.viewModel.mode.value !is PinCodeMode.Verify) {
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch {
                        PinCodeSubmitCoroutine(viewModel, pin, 0).invokeSuspend()
                    }
                }
            }
        }
    }
}
