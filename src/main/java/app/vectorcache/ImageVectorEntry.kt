/*
 * Pairs a cached ImageVector with the configuration flags stored alongside it; as a data class, it
 * compares by value.
 */
package app.vectorcache

import androidx.compose.ui.graphics.vector.ImageVector

internal data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int,
)
