package androidx.compose.material

/**
 * R8 name androidx.compose.material.l4_2: compose-material's RadioButton file (RadioButtonKt); its private
 * sizes in dp as app.ui.handlers.MultiLambda's radio drawing (kind 4) reads them (Density.toPx(Float)): [e] the ring's stroke width
 * (RadioStrokeWidth 2.dp), [c] the ring's radius (RadioRadius = RadioButtonSize 20.dp / 2).
 */
object l4_2 {
    val e: Float = 2f
    val c: Float = 10f
}
