package layout

/**
 * An invented name the decompiled composables give Compose's RowScope (the receiver of a Row's content); its
 * weight call is an extension beside its caller (app/lambda/ComposerCalls.kt).
 */
typealias RowContentScope = androidx.compose.foundation.layout.RowScope
