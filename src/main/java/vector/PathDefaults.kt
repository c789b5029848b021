package vector

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

/** Compose's vector defaults under the invented name the decompiled icon code reads them by. */
object PathDefaults {
    /** DefaultFillType (PathFillType.NonZero) */
    val fillType: PathFillType = DefaultFillType
}
