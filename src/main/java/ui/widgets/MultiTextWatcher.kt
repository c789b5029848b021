/*
 * Reacts to finished text edits in one of two ways. It either toggles a field's paired indicator
 * views or forwards the new text as a string to a callback. The mode fixed at construction decides
 * which, so the payload must match the mode, or afterTextChanged throws ClassCastException.
 */
package ui.widgets

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import callbacks.Invokable
import inputs.ClearableField
import nu.veldezo.shared.components.VeldezoInput
import app.onboarding.OnboardingNameObserver

/**
 * The mode selects the payload type: 0 VeldezoInput, 1 ClearableField, 2 Invokable, any other
 * OnboardingNameObserver. Only afterTextChanged does any work.
 */
class MultiTextWatcher(
    @JvmField val mode: Int,
    @JvmField val payload: Any?,
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> {
                val input = payload as VeldezoInput
                // Reads the input's own text, not the Editable passed in.
                val empty = input.text.length == 0
                // Exactly one of the two state views shows.
                input.binding.emptyStateView.setVisibility(if (empty) View.VISIBLE else View.GONE)
                input.binding.filledStateView.setVisibility(if (empty) View.GONE else View.VISIBLE)
            }

            1 -> {
                val field = payload as ClearableField
                val clearIconImageView: View = field.binding.clearIconImageView
                // The clear icon shows only for non-empty text and the leading icon does the
                // opposite; a null Editable counts as empty.
                clearIconImageView.setVisibility(if (editable != null && editable.length != 0) View.VISIBLE else View.GONE)
                val iconImageView: View = field.binding.iconImageView as ImageView
                iconImageView.setVisibility(if (editable != null && editable.length != 0) View.GONE else View.VISIBLE)
            }

            2 -> {
                val text = payload as Invokable
                // A null Editable is forwarded as the empty string, so the callback never receives
                // null.
                text.invoke(editable?.toString() ?: "")
            }

            else -> {
                val observer = payload as OnboardingNameObserver
                observer.invoke(editable?.toString() ?: "")
            }
        }
    }

    /**
     * Left empty because TextWatcher requires it.
     */
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i2: Int,
        i3: Int,
    ) {
    }
}
