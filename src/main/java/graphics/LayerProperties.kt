package graphics

/** The decompiler's name for compose-ui's GraphicsLayerScope (the receiver of a graphicsLayer block). */
typealias LayerProperties = androidx.compose.ui.graphics.GraphicsLayerScope
