package player

import androidx.media3.exoplayer.ExoPlayer

/** media3's ExoPlayer (the app's player, an ExoPlayerImpl) under the name the decompiled player controls use. */
typealias PlayerImpl = ExoPlayer

/** ExoPlayerImpl's thread check: the player may only be used from its application thread. */
fun ExoPlayer.verifyApplicationThread() {
    if (Thread.currentThread() != applicationLooper.thread) {
        throw IllegalStateException(
            "Player is accessed on the wrong thread.\n" +
                "Current thread: '${Thread.currentThread().name}'\n" +
                "Expected thread: '${applicationLooper.thread.name}'"
        )
    }
}

/** ExoPlayerImpl's seekBackIncrementMs field: the seek-back increment (ms). */
val ExoPlayer.seekBackIncrementMs: Long get() = seekBackIncrement

/** ExoPlayerImpl's seekForwardIncrementMs field: the seek-forward increment (ms). */
val ExoPlayer.seekForwardIncrementMs: Long get() = seekForwardIncrement

/** Plays the current item over and over (the DraveRo screen's background video: app.dispatch2.FragmentActionLambda kind 16). */
fun ExoPlayer.loopPlayback() {
    repeatMode = androidx.media3.common.Player.REPEAT_MODE_ONE
}

/** Silences the player (volume 0): that background video plays without sound. */
fun ExoPlayer.mute() {
    volume = 0f
}
