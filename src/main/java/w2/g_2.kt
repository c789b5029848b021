// R8 name w2.g_2: foundation's CoreTextFieldSemanticsModifierNode (the legacy text field's semantics node), as the
// app's copy of its setSelection action (androidx.compose.foundation.text.selection.r1_2 kind 19) reads it. Its R8
// field names (r value, s state, t enabled, u offsetMapping, v manager) are extensions in that package
// (selection/TextFieldSemanticsNames.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package w2

typealias g_2 = androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
