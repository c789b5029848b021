package player

/** media3's ExoPlayer.Builder under the name FragmentActionLambda builds the player with. */
typealias PlayerBuilder = androidx.media3.exoplayer.ExoPlayer.Builder
