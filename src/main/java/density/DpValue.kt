package density

/** Compose's Dp under the decompiled name (as app.unit.DpValue). */
typealias DpValue = androidx.compose.ui.unit.Dp
