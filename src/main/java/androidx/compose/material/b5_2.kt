@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material

import androidx.compose.runtime.ProvidableCompositionLocal

/** R8 name androidx.compose.material.b5_2: the holder of material's LocalShapes (internal in the library; o3_2 reads the sheet's default shape). */
object b5_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Shapes> = LocalShapes
}
