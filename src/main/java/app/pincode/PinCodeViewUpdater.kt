/*
 * A callback whose kind picks one of two fragment updates. Kind 0 takes a Boolean and shows or
 * hides the loading overlay. Any other kind takes the entered PIN string and marks one indicator
 * dot per character. When the PIN has exactly four characters, results holds a value, and the
 * stored pinCode is also four long, it launches a coroutine in the view model's scope with the
 * PIN.
 */
package app.pincode

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import app.coroutines2.SuspendBody
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment
import ty.a0_2
import kotlinx.coroutines.launch

class PinCodeViewUpdater(val fragment: FollowPinCodeFragment, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val loading = p1 as Boolean
                val loadingOverlay: View = fragment.binding.loadingOverlay
                // The overlay shows while loading.
                loadingOverlay.visibility = if (!loading) View.GONE else View.VISIBLE
                return Unit
            }
            else -> {
                val pin = p1 as String
                val length = pin.length
                val indicator: ViewGroup = fragment.binding.indicator.view
                val childCount = indicator.childCount
                var index = 0
                while (index < childCount) {
                    val child = indicator.getChildAt(index)
                    if (child is ImageView) {
                        // Positions below the PIN length get the filled image and the rest get the
                        // empty one. For example, a two-character PIN over four dots fills indices
                        // 0 and 1. Children that are not ImageViews still count toward the index.
                        if (index >= 0 && index < length) {
                            child.setImageResource(R.drawable.pin_input_filled)
                        } else {
                            child.setImageResource(R.drawable.pin_input_empty)
                        }
                    }
                    index++
                }
                if (pin.length == 4) {
                    val viewModel = fragment.viewModel
                    if (viewModel.results.d() != null) {
                        val pinCode = viewModel.pinCode.d()
                        if (pinCode != null && pinCode.length == 4) {
                            viewModel.viewModelScope.launch(block = SuspendBody(23, viewModel, pin, null))
                        }
                    }
                }
                return Unit
            }
        }
    }
}
