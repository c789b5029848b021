// R8 name d2.d_2: compose foundation's FocusInteraction.Focus (package androidx.compose.foundation.interaction is d2).
package d2

typealias d_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
