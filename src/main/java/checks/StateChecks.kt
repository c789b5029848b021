package checks

import androidx.media3.common.util.Assertions

/** The player's state checks (media3's Assertions). */
object StateChecks {
    @JvmStatic
    fun checkState(expression: Boolean) = Assertions.checkState(expression)
}
