package input

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import nu.veldezo.shared.components.VeldezoInput

/**
 * Text watcher whose kind selects the body; kind 0 is the clear button of a clearable
 * VeldezoInput, shown only while the field holds text.
 */
class MarkReceivedTarget(private val kind: Int, private val target: Any) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> (target as VeldezoInput).binding.clearIconImageView.visibility =
                if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
