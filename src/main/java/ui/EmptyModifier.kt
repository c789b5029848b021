package ui

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion) under the invented name the decompiled composables start chains from. */
object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
