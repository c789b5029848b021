package mathutil

/** Linear interpolation (compose-ui-util's lerp): start + (stop - start) * fraction. */
object Interpolation {
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
}
