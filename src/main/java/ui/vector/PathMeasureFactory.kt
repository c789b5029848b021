/*
 * Creates a fresh PathMeasureWrapper on each call for kind 0 and returns Unit for any other kind;
 * the two shared instances cover both cases.
 */
package ui.vector

import android.graphics.PathMeasure
import app.compose.bridge.PathMeasureWrapper

class PathMeasureFactory(val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> PathMeasureWrapper(PathMeasure())
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val PATH_MEASURE_FACTORY = PathMeasureFactory(0)

        @JvmField
        val NOOP_FACTORY = PathMeasureFactory(1)
    }
}
