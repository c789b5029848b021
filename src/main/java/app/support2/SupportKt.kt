package app.support2

import androidx.annotation.OptIn
import androidx.media3.common.util.Log
import androidx.media3.common.util.UnstableApi

/**
 * media3's Log.w under the invented name the decompiled code calls it by (CommonHelpers.sendMessage: the audio focus
 * manager logs "Unknown focus change type: " with its tag, as media3's AudioFocusManager does).
 */
@OptIn(UnstableApi::class)
object SupportKt {
    @JvmStatic
    fun send(tag: String, message: String) = Log.w(tag, message)
}
