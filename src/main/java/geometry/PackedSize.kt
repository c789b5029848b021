package geometry

/** The decompiler's name for compose-ui's DpSize (a width and a height in Dp, packed in one Long). */
typealias PackedSize = androidx.compose.ui.unit.DpSize
