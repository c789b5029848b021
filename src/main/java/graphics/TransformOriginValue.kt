package graphics

/** The decompiler's name for compose-ui's TransformOrigin. */
typealias TransformOriginValue = androidx.compose.ui.graphics.TransformOrigin
