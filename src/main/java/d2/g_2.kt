// R8 name d2.g_2: compose foundation's HoverInteraction.Exit (package androidx.compose.foundation.interaction is d2).
package d2

typealias g_2 = androidx.compose.foundation.interaction.HoverInteraction.Exit
