package player;

import androidx.compose.runtime.Composer;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Declared nowhere in the sources; written from its caller (androidx.compose.material.n5_2, the player's restart
 * lambda): the video player as a Java facade with the compiled composable form (Composer, changed flags). The
 * arguments follow video.VideoPlayers.VideoPlayer's order: fill (resize mode FILL, else FIT), showControls, then
 * the ready, ended and error callbacks. The player is VideoPlayerContent.kt.
 */
public final class VideoPlayers {
    private VideoPlayers() {
    }

    public static void videoPlayer(ExoPlayer player, boolean fill, boolean showControls, Function0 onReady,
            Function0 onEnded, Function0 onError, Composer composer, int changed) {
        Function1 error = onError == null ? null : e -> onError.invoke();
        VideoPlayerContentKt.VideoPlayerContent(player,
                fill ? AspectRatioFrameLayout.RESIZE_MODE_FILL : AspectRatioFrameLayout.RESIZE_MODE_FIT,
                showControls, onReady, onEnded, error, composer, 0);
    }
}
