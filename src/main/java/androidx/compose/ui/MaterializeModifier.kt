// The decompiler's name for compose-ui's Composer.materialize(modifier) (ComposedModifier.kt).
package androidx.compose.ui

import androidx.compose.runtime.Composer

/** materialize(modifier): expands composed modifiers against this composer. */
fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)
