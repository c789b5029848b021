package fonts

import androidx.compose.ui.text.font.FontWeight

/**
 * Font weights the decompiled composables name through an invented FontWeights. Only the names stand in the
 * sources: button labels are SemiBold as in the app's button composables (e5.s_2.h = W600); emphasized labels and
 * card titles are SemiBold too; the highlighted "PLUS" word is Bold.
 */
object FontWeights {
    @JvmField val buttonLabel: FontWeight = FontWeight.SemiBold
    @JvmField val emphasized: FontWeight = FontWeight.SemiBold
    @JvmField val cardTitle: FontWeight = FontWeight.SemiBold
    @JvmField val highlight: FontWeight = FontWeight.Bold
}
