// R8 name d2.e_2: compose foundation's FocusInteraction.Unfocus (package androidx.compose.foundation.interaction is d2).
package d2

typealias e_2 = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
