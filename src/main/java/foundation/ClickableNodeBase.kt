@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package foundation

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.semantics.SemanticsRole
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
    role?.let { SemanticsRole(it.value) },
    onClick as () -> Unit,
)

