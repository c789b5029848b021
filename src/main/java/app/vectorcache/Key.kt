/*
 * Cache key made of a theme and a resource id; data class equality makes equal theme and id give
 * equal keys.
 */
package app.vectorcache

import android.content.res.Resources

internal data class Key(
    val theme: Resources.Theme,
    val id: Int,
)
