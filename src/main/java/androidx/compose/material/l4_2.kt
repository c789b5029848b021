package androidx.compose.material

/**
 * R8 name androidx.compose.material.l4_2: compose-material's RadioButton file (RadioButtonKt); its private
 * sizes in dp as app.ui.handlers.MultiLambda's radio drawing (kind 4) reads them (Density.toPx(Float)): [e] the ring's stroke width
 * (RadioStrokeWidth 2.dp), [c] the ring's radius (RadioRadius = RadioButtonSize 20.dp / 2).
 */
object l4_2 {
    val e: Float = 2f
    val c: Float = 10f

    /** RadioButton(selected, onClick, enabled = enabled, colors = colors), the modifier and interaction source left at
     *  their defaults (R8 dropped them), as app.billing.RaceDetailsContent calls it with its composer. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun a(selected: Boolean, onClick: (() -> Unit)?, enabled: Boolean, colors: RadioButtonColors) =
        RadioButton(selected = selected, onClick = onClick, enabled = enabled, colors = colors)
}
