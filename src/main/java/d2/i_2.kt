// R8 name d2.i_2: compose foundation's MutableInteractionSource (package androidx.compose.foundation.interaction is d2).
package d2

typealias i_2 = androidx.compose.foundation.interaction.MutableInteractionSource
