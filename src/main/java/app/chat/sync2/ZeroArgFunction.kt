/*
 * Runs a no-argument callback whose behavior is picked by its variant: variant 3 logs, in
 * development builds, that deeplink parameters could not be set, and every other variant does
 * nothing. The companion holds shared instances for variants 0 through 5.
 */
package app.chat.sync2

import android.util.Log

class ZeroArgFunction(
    private val variant: Int
) : kotlin.jvm.functions.Function0<Unit> {

    /**
     * The flag is not read; the instance gets variant 6, which takes the no-op branch.
     */
    constructor(flag: Boolean) : this(6)

    override fun invoke() {
        when (variant) {
            0, 1, 2 -> {
                // No-op
            }
            3 -> {
                if (AppConstants.DEVELOPMENT) {
                    Log.e(AppConstants.LOG_TAG, "Deeplink parameters could not be set, therefore they cannot be shown")
                }
            }
            else -> {}
        }
    }

    companion object {
        val FIRST = ZeroArgFunction(0)
        val SECOND = ZeroArgFunction(1)
        val THIRD = ZeroArgFunction(2)
        val FOURTH = ZeroArgFunction(3)
        val FIFTH = ZeroArgFunction(4)
        val SIXTH = ZeroArgFunction(5)
    }
}
