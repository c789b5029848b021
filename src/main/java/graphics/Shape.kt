package graphics

/** The decompiler's name for compose-ui's androidx.compose.ui.graphics.Shape. */
typealias Shape = androidx.compose.ui.graphics.Shape
