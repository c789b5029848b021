// Compose's GraphicsLayerScope under the name app.dispatch2.SwitchLambda kind 6 gives the layer block's receiver
// (the same type as LayerScope here).
package app.compose.bridge

typealias EventScope = androidx.compose.ui.graphics.GraphicsLayerScope
