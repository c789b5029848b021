package app.compose.bridge

import android.graphics.PathMeasure

/**
 * Declared nowhere in the sources: the app's copy of Compose's AndroidPathMeasure, a holder of the platform
 * [PathMeasure] that the vector path node measures and trims its path with.
 */
class PathMeasureWrapper(@JvmField val measure: PathMeasure)
