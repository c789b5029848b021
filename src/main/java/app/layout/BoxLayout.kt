package app.layout

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * An invented helper bag of the decompiled sources for compose foundation's modifiers (the explore screen's
 * cards call it from Java): [clickable] is Modifier.clickable with the library's defaults mask (bit 0 set =
 * enabled left at true, bit 1 = no click label, bit 2 = no role).
 */
object BoxLayout {
    @JvmStatic
    @JvmName("clickable")
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            role = if (defaults and 4 != 0) null else role,
            onClick = onClick,
        )
}
