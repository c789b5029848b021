package beep

import android.media.MediaPlayer
import android.util.Log

/** The beep player's completion listener (barcode scanner beep): the one-shot player is stopped and released. */
class CompletionListener : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        mp.stop()
        mp.reset()
        mp.release()
    }
}

/** The beep player's error listener: logs the error, releases the player and reports it handled. */
class ErrorListener : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        Log.w("BeepManager", "Failed to beep $what, $extra")
        mp.stop()
        mp.reset()
        mp.release()
        return true
    }
}
