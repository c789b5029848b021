// Written from its caller (camera2.internal.o_2, an R8-merged runnable); no library class was found for it.
package audiofocus

import android.media.AudioManager
import android.media.AudioFocusRequest
import android.os.Build

/**
 * The player's audio-focus state as o_2's audio-focus branch drives it: focus state 0 none, 1 held, 2 lost for a while,
 * 3 lost but may duck; the player is told to pause/resume through playerControl.
 */
class AudioFocusManager(private val audioManager: AudioManager, @JvmField var playerControl: PlayerControl?) {
    @JvmField var state: Int = 0
    @JvmField var request: AudioFocusRequest? = null
    @JvmField var listener: AudioManager.OnAudioFocusChangeListener? = null

    /** The player as the focus manager commands it. */
    interface FocusPlayer {
        fun shouldPlay(): Boolean

        fun updatePlayWhenReady(focusCommand: Int, reason: Int, playWhenReady: Boolean)
    }

    interface PlayerControl {
        val player: FocusPlayer
    }

    fun setFocusState(focusState: Int) {
        state = focusState
    }

    /** Gives up focus (if a request is held) and records state 0. */
    fun abandonFocus() {
        if (state != 0) {
            val held = request
            if (Build.VERSION.SDK_INT >= 26 && held != null) {
                audioManager.abandonAudioFocusRequest(held)
            } else {
                @Suppress("DEPRECATION")
                audioManager.abandonAudioFocus(listener)
            }
        }
        setFocusState(0)
    }
}
