package h8

/** R8 name of media3's ExoPlayer implementation; the code only casts to it and calls ExoPlayer's public API. */
typealias a0_2 = androidx.media3.exoplayer.ExoPlayer
