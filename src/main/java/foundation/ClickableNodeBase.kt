@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package foundation

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role
import semantics.SemanticRole

/**
 * The decompiler's name for foundation's ClickableNode as the toggleable nodes (ui.toggle, copies of foundation's
 * ToggleableNode/TriStateToggleableNode) extend it: (interaction source, indication factory, useLocalIndication,
 * enabled, onClickLabel, role, onClick). Their own semantics override the library's applyAdditionalSemantics.
 */
open class ClickableNodeBase(
    interactionSource: Any?,
    indicationNodeFactory: EncryptionKeyService?,
    useLocalIndication: Boolean,
    enabled: Boolean,
    onClickLabel: String?,
    role: SemanticRole?,
    onClick: Function0<*>,
) : ClickableNode(
    interactionSource as MutableInteractionSource?,
    indicationNodeFactory,
    useLocalIndication,
    enabled,
    onClickLabel,
    role?.let { roleOf(it.value) },
    onClick as () -> Unit,
)

/** the library's Role for its int value (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6, ValuePicker 7, Carousel 8) */
private fun roleOf(value: Int): Role? = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    7 -> Role.ValuePicker
    8 -> Role.Carousel
    else -> null
}
