// R8 name d2.f_2: compose foundation's HoverInteraction.Enter (package androidx.compose.foundation.interaction is d2).
package d2

typealias f_2 = androidx.compose.foundation.interaction.HoverInteraction.Enter
