// R8 name d2.h_2: compose foundation's Interaction (package androidx.compose.foundation.interaction is d2).
package d2

typealias h_2 = androidx.compose.foundation.interaction.Interaction
