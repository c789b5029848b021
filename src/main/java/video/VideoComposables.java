package video;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function2;

/**
 * Declared nowhere in the sources; written from its caller (app.ui.compose.ScreenContent kind 1, the video box):
 * the box's close-button content, the player and the time overlay, as a Java facade with the compiled composable
 * form (Composer, changed flags). The bodies are VideoComposablesContent.kt.
 */
public final class VideoComposables {
    private VideoComposables() {
    }

    /** IconButton content (Composer, Integer) -> Unit: the close icon. */
    public static final Function2 closeButtonContent = VideoComposablesContentKt.getCloseButtonContent();

    public static void VideoPlayer(ExoPlayer player, Modifier modifier, Composer composer, int changed) {
        VideoComposablesContentKt.VideoPlayerView(player, modifier == null ? Modifier.Companion : modifier, composer, 0);
    }

    public static void VideoPlayerOverlay(Modifier modifier, ExoPlayer player, long amount, Composer composer, int changed) {
        VideoComposablesContentKt.VideoTimeOverlay(modifier == null ? Modifier.Companion : modifier, player, amount, composer, 0);
    }
}
