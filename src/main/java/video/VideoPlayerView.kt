// Written from its caller (app.lambda.LambdaDispatcher kind 20, the video player's content lambda, which reads these
// five values to call video.VideoPlayers.VideoPlayer); no library class was found for it.
package video

/** The video player's settings: AspectRatioFrameLayout's resize mode, the controls flag and the callbacks. */
class VideoPlayerView(
    val resizeMode: Int,
    val showControls: Boolean,
    val onPlayerReady: (() -> Any?)?,
    val onPlaybackEnded: (() -> Any?)?,
    val onError: ((Any?) -> Any?)?,
)
