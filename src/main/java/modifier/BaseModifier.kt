@file:JvmName("BaseModifierKt")

package modifier

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion) under the invented name the decompiled composables start chains from. */
val BaseModifier: Modifier = Modifier
