// The decompiler's Role(value): compose-ui's semantics Role for its int value (0 Button, 1 Checkbox, 2 Switch,
// 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList).
package semantics

import androidx.compose.ui.semantics.Role as SemanticsRole

fun Role(value: Int): SemanticsRole = when (value) {
    0 -> SemanticsRole.Button
    1 -> SemanticsRole.Checkbox
    2 -> SemanticsRole.Switch
    3 -> SemanticsRole.RadioButton
    4 -> SemanticsRole.Tab
    5 -> SemanticsRole.Image
    6 -> SemanticsRole.DropdownList
    else -> throw IllegalArgumentException("no Role with value $value")
}
