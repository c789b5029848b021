// R8 name androidx.compose.ui.layout.r0_2: compose-ui's Measurable, as the app's copy of foundation's textFieldMinSize
// (androidx.compose.foundation.text.selection.r1_2 kind 17) measures with it: C(constraints) is measure() with the
// packed constraints. A Placeable's a and b are its width and height. Callers import the extensions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("Measurable_r0_2")

package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints

typealias r0_2 = Measurable

/** measure(Constraints(constraints)) */
fun Measurable.C(constraints: Long): Placeable = measure(Constraints(constraints))

/** width */
val Placeable.a: Int get() = width

/** height */
val Placeable.b: Int get() = height

/** The packed value of boxed constraints (r1_2 kind 17 reads the measure's constraints argument so). */
val androidx.compose.ui.unit.Constraints.a: Long get() = value
