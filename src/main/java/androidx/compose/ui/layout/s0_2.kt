// R8 name androidx.compose.ui.layout.s0_2: compose-ui's MeasurePolicy.
package androidx.compose.ui.layout

typealias s0_2 = MeasurePolicy
