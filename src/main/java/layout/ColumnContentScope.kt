package layout

/** An invented name the decompiled composables give Compose's ColumnScope (the receiver of a Column's content). */
typealias ColumnContentScope = androidx.compose.foundation.layout.ColumnScope
