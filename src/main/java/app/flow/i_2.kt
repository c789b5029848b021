// R8 name app.flow.i_2: compose foundation's MutableInteractionSource (the interface, and `i_2()` its factory
// MutableInteractionSource()).
@file:JvmName("MutableInteractionSources")

package app.flow

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias i_2 = MutableInteractionSource

fun i_2(): MutableInteractionSource = MutableInteractionSource()
