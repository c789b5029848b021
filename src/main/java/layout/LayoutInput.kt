package layout

/**
 * The decompiler's name for the receiver of a DisposableEffect block (ProfileSetupCallback kind 20 checks its argument
 * against it before returning the effect's onDispose): compose-runtime's DisposableEffectScope.
 */
typealias LayoutInput = androidx.compose.runtime.DisposableEffectScope
