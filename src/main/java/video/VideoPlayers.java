package video;

import androidx.compose.runtime.Composer;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import player.VideoPlayerContentKt;

/**
 * Declared nowhere in the sources; written from its caller (app.lambda.LambdaDispatcher kind 20): the video
 * player with a resize mode (AspectRatioFrameLayout's), showControls and the ready/ended/error callbacks, as a Java
 * facade with the compiled composable form. The player is player/VideoPlayerContent.kt.
 */
public final class VideoPlayers {
    private VideoPlayers() {
    }

    public static void VideoPlayer(ExoPlayer player, int resizeMode, boolean showControls, Function0 onPlayerReady,
            Function0 onPlaybackEnded, Function1 onError, Composer composer, int changed) {
        VideoPlayerContentKt.VideoPlayerContent(player, resizeMode, showControls, onPlayerReady, onPlaybackEnded, onError,
                composer, 0);
    }
}
