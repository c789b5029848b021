package checks

/** media3's Assertions.checkState under the name the decompiled renderer setup calls it by. */
object Checks {
    @JvmStatic
    fun checkState(expression: Boolean) = androidx.media3.common.util.Assertions.checkState(expression)
}
