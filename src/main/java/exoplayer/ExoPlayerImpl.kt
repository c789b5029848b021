package exoplayer

/**
 * media3's ExoPlayer (the ExoPlayerImpl that ExoPlayer.Builder builds) under the name the decompiled player code casts
 * to; its non-public members are extensions elsewhere: player.verifyApplicationThread, app.player.playbackInfo.
 */
typealias ExoPlayerImpl = androidx.media3.exoplayer.ExoPlayer
