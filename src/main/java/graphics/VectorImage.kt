package graphics

/** Compose's ImageVector under the decompiler's name (ContentLambda kind 4). */
typealias VectorImage = androidx.compose.ui.graphics.vector.ImageVector
