package androidx.compose.material

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path

/**
 * R8 name `androidx.compose.material.l0_2`: material's checkbox drawing cache (CheckDrawingCache, private there):
 * the check mark's path (a), the measure that cuts it (b) and the drawn part of it (c), reused on every draw.
 */
class l0_2(
    @JvmField val a: AndroidPath = AndroidPath(),
    @JvmField val b: CheckPathMeasure = CheckPathMeasure(),
    @JvmField val c: AndroidPath = AndroidPath(),
)

/** The platform PathMeasure the cache measures the check path with. */
class CheckPathMeasure {
    @JvmField val internalMeasure: android.graphics.PathMeasure = android.graphics.PathMeasure()

    /** The part of the measured path from [start] to [stop] (px along it), into [destination]. */
    fun getSegment(start: Float, stop: Float, destination: Path): Boolean =
        internalMeasure.getSegment(start, stop, (destination as AndroidPath).internalPath, true)
}
