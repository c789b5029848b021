package app.transform

/** Compose's DrawTransform under the decompiler's name (ActionHandler kind 12 casts the draw context's transform to it). */
typealias DrawTransform = androidx.compose.ui.graphics.drawscope.DrawTransform
