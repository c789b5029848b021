package app.billing

import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * The product card's click modifier. ProductContent called a copy of foundation's selectable (ui.toggle's
 * toggleableWithoutState: a SelectableElement with no interaction source, the local indication, enabled, the
 * role and the click); this is the library's own public `Modifier.selectable`.
 */
object SelectableModifiers {
    @JvmStatic
    fun toggleableWithoutState(modifier: Modifier, selected: Boolean, role: Role, onClick: () -> Unit): Modifier =
        modifier.selectable(selected = selected, enabled = true, role = role, onClick = onClick)
}
