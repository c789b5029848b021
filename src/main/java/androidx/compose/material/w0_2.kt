package androidx.compose.material

import androidx.compose.runtime.ProvidableCompositionLocal

/** R8 name androidx.compose.material.w0_2: the holder of LocalContentAlpha (material ContentAlpha.kt). */
object w0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Float> = LocalContentAlpha
}
