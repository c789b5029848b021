package app.dispatch3

import androidx.media3.common.util.Assertions

/** The player's state checks (media3's Assertions). */
object StateChecks {
    @JvmStatic
    fun check(expression: Boolean) = Assertions.checkState(expression)
}
