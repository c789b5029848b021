package runtime

/** A Compose State whose value a composable reads (LambdaDispatcher kind 20: the video player's ExoPlayer state). */
typealias ObservableState = androidx.compose.runtime.State<*>
