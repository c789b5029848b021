package app.dispatch3

import androidx.annotation.OptIn
import androidx.media3.common.util.Log
import androidx.media3.common.util.UnstableApi

/** media3's Assertions and Log.e under the one name the decompiled player code calls them by. */
@OptIn(UnstableApi::class)
object Assertions {
    @JvmStatic
    fun checkArgument(expression: Boolean) = androidx.media3.common.util.Assertions.checkArgument(expression)

    @JvmStatic
    fun checkState(expression: Boolean) = androidx.media3.common.util.Assertions.checkState(expression)

    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable?) = Log.e(tag, message, throwable)
}
