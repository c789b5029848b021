package androidx.compose.ui.node

/**
 * The ContentDrawScope a draw modifier's drawWithContent block receives (compose-ui's internal LayoutNodeDrawScope)
 * under the decompiled name; the getters its callers name as functions are in androidx.compose.material
 * (OutlineCutoutNames.kt).
 */
typealias NodeDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
