package media

import androidx.media3.common.BasePlayer
import androidx.media3.common.C

/** media3's BasePlayer under the name the decompiled player controls cast their player to. */
typealias PlayerBase = BasePlayer

/**
 * BasePlayer's private seekToOffset(offsetMs, seekCommand), as seekBack()/seekForward() run it: the current position
 * plus the offset, kept within the item's duration (when known) and above 0, in the current item. The command
 * (11 seek back, 12 seek forward) comes first, as R8 left the arguments.
 */
fun BasePlayer.seekToOffset(seekCommand: Int, offsetMs: Long) {
    var positionMs = currentPosition + offsetMs
    val durationMs = duration
    if (durationMs != C.TIME_UNSET) {
        positionMs = minOf(positionMs, durationMs)
    }
    positionMs = maxOf(positionMs, 0L)
    seekTo(currentMediaItemIndex, positionMs)
}
