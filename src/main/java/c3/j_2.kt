package c3

/**
 * R8 name c3.j_2 as app.tracking.PulsarIconContent (its last mode) uses it: the icon drawn beside a progress
 * state, Compose's ImageVector. Identified from its one use (handed to c3.f_2.a with a tint and a modifier).
 */
typealias j_2 = androidx.compose.ui.graphics.vector.ImageVector
