package h4

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

/** R8 name h4.h0_2: compose-ui's vector defaults (VectorKt); [a] is DefaultFillType. */
object h0_2 {
    val a: PathFillType = DefaultFillType
}
