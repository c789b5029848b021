package app.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude

/** The decompiler's name for foundation-layout's WindowInsets. */
typealias Insets = WindowInsets

/** The decompiler's name for the scaffold's given content insets (a WindowInsets). */
typealias FixedInsets = WindowInsets

/**
 * The decompiler's name for foundation-layout's ExcludeInsets (a private class of the library): the insets of base
 * less those already consumed (base.exclude(consumed)), as the scaffold keeps its content insets.
 */
fun CombinedInsets(base: WindowInsets, consumed: WindowInsets): WindowInsets = base.exclude(consumed)
