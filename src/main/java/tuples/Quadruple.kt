package tuples

/**
 * A value of four parts, the four-slot sibling of Pair and Triple (what the combined LiveData of
 * app.media.AppUtils.combineFourLiveData holds); parts may be null.
 */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
) {
    override fun toString(): String = "($first, $second, $third, $fourth)"
}
