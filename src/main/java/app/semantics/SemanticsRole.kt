@file:JvmName("SemanticsRoleKt")

package app.semantics

import androidx.compose.ui.semantics.Role

/**
 * A semantics Role from its ordinal, as the decompiled composables build it (`SemanticsRole(3)`; Role's own
 * constructor is private): 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList,
 * 7 ValuePicker, 8 Carousel (the order of Role's companion values).
 */
fun SemanticsRole(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    7 -> Role.ValuePicker
    8 -> Role.Carousel
    else -> throw IllegalArgumentException("Unknown role $value")
}
