package layout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** foundation-layout's shared fill-max-size modifier (FillWholeMaxSize) under the name the merged lambdas read. */
object Sizing {
    val fillMax: Modifier = Modifier.fillMaxSize()
}
