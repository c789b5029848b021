package layout

/** Compose's PaddingValues (the map content padding of app.tracking.ContentLambda) under the decompiler's name. */
typealias Insets = androidx.compose.foundation.layout.PaddingValues
