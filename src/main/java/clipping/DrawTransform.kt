package clipping

/** Compose's DrawTransform (clip, translate, scale of a draw scope) under the decompiled name. */
typealias DrawTransform = androidx.compose.ui.graphics.drawscope.DrawTransform
