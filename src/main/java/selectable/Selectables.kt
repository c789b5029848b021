package selectable

import androidx.compose.foundation.Indication
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** The decompiler's name for foundation's Modifier.selectable (with an indication and no interaction source). */
object Selectables {
    /** modifier.selectable(selected, interactionSource = null, indication, enabled, role, onClick) */
    @JvmStatic
    fun selectable(modifier: Modifier, selected: Boolean, indication: Indication?, enabled: Boolean, role: Role?, onClick: () -> Any?): Modifier =
        modifier.selectable(selected, null, indication, enabled, role) { onClick() }
}
