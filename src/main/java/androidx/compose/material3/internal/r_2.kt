package androidx.compose.material3.internal

import androidx.compose.ui.autofill.FillableData
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

/**
 * R8 name androidx.compose.material3.internal.r_2: a merged one-argument lambda. Kind 1 is foundation's
 * ToggleableNode autofill handler (ui.toggle.ToggleableCheckboxNode passes it to onFillData): a fill value with a
 * boolean sets the [target] semantics receiver's toggleable state and answers true; any other value answers false.
 * Written from its caller; another kind throws, naming itself.
 */
class r_2(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = when (kind) {
        1 -> {
            val checked = (value as FillableData).booleanValue
            if (checked != null) {
                (target as SemanticsPropertyReceiver).toggleableState = ToggleableState(checked)
                true
            } else {
                false
            }
        }
        else -> throw IllegalStateException("r_2 kind $kind is not in the sources")
    }
}
