package interaction

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Compose foundation's Modifier.clickable under the invented name ParticipantHeaderLambda calls it by, with its
 * defaults mask: bit 0 set means enabled = true, bit 1 no click label, bit 2 no role.
 */
object BoxLayout {
    @JvmStatic
    @JvmName("withClick") // Role is a value class: without it Java callers would see a mangled name
    fun withClick(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            role = if (defaults and 4 != 0) null else role,
            onClick = onClick,
        )
}
