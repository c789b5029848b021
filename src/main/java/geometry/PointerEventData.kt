// Compose's Offset (androidx.compose.ui.geometry) under the name app.media.AppUtils uses for a packed pair of float
// distances: built from the packed value, read back with packedValue, and two packed offsets added with combine.
package geometry

import androidx.compose.ui.geometry.Offset

typealias PointerEventData = Offset

/** Offset(first) + Offset(second), packed */
fun Offset.Companion.combine(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue
