// R8 name d2.l_2: compose foundation's PressInteraction.Release (package androidx.compose.foundation.interaction is d2).
package d2

typealias l_2 = androidx.compose.foundation.interaction.PressInteraction.Release
