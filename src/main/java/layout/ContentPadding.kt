package layout

/** An invented name the decompiled composables give Compose's PaddingValues (a Scaffold's content padding). */
typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
