package typeface

import androidx.compose.ui.text.font.FontWeight

/** Compose's font weights under the names the code reads. */
object FontWeights {
    val bold: FontWeight = FontWeight.Bold
    val semiBold: FontWeight = FontWeight.SemiBold
}
