// Compose's GraphicsLayerScope under the decompiler's name (app.ui.handlers.MultiLambda/ActionFunction; the
// setters and the packed size they call are extensions in app.ui.handlers.HandlerLayerNames).
package app.compose.bridge

import androidx.compose.ui.graphics.TransformOrigin

typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope

/** TransformOrigin(pivotFractionX, pivotFractionY), as the decompiled code builds it. */
object TransformOrigins {
    @JvmStatic
    fun of(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin = TransformOrigin(pivotFractionX, pivotFractionY)
}
