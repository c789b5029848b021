// R8 name d2.k_2: compose foundation's PressInteraction.Press (package androidx.compose.foundation.interaction is d2).
package d2

typealias k_2 = androidx.compose.foundation.interaction.PressInteraction.Press
