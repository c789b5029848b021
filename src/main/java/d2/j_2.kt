// R8 name d2.j_2: compose foundation's PressInteraction.Cancel (package androidx.compose.foundation.interaction is d2).
package d2

typealias j_2 = androidx.compose.foundation.interaction.PressInteraction.Cancel
