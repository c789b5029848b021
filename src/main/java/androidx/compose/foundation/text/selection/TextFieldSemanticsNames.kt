// R8 field names of foundation's CoreTextFieldSemanticsModifierNode (w2.g_2), LegacyTextFieldState and
// TextFieldSelectionManager, as the app's copy of the legacy text field's setSelection semantics action
// (r1_2 kind 19) reads them. All are the library's public getters or its internal enterSelectionMode.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/** value */
val CoreTextFieldSemanticsModifierNode.r: TextFieldValue get() = this.value

/** state */
val CoreTextFieldSemanticsModifierNode.s: LegacyTextFieldState get() = this.state

/** enabled */
val CoreTextFieldSemanticsModifierNode.t: Boolean get() = this.enabled

/** offsetMapping */
val CoreTextFieldSemanticsModifierNode.u: OffsetMapping get() = this.offsetMapping

/** manager */
val CoreTextFieldSemanticsModifierNode.v: TextFieldSelectionManager get() = this.manager

/** onValueChange */
val LegacyTextFieldState.v: (TextFieldValue) -> Unit get() = this.onValueChange

/** enterSelectionMode(showFloatingToolbar) */
fun TextFieldSelectionManager.h(showFloatingToolbar: Boolean) = enterSelectionMode(showFloatingToolbar)
