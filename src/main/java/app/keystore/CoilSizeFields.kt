@file:JvmName("CoilSizeFields")

package app.keystore

import coil3.size.Dimension
import coil3.size.Size

// coil's size fields under the names R8 gave them, as TypedHolder's copy of the memory-cache size check reads them.

/** Size.width */
val Size.a: Dimension get() = width

/** Size.height */
val Size.b: Dimension get() = height

/** Dimension.Pixels.px */
val Dimension.Pixels.a: Int get() = px

/** Size.ORIGINAL */
val Size.Companion.c: Size get() = Size.ORIGINAL
