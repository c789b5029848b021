package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import player.VideoPlayerContentKt;

/**
 * Members of SharedComposables (the Kotlin file facade SharedComposables.kt) that Kotlin callers invoke in the
 * compiled composable form (Composer, changed flags): Kotlin cannot name the file facade nor pass the composer, so
 * those callers import this class under the name SharedComposables.
 */
public final class SharedComposableEntries {
    private SharedComposableEntries() {
    }

    /**
     * playerContent(player, onReady, onEnded, onError) (declared nowhere in the sources; written from its caller, the
     * recap's ComposeBranchLambda kind 0): the player's video filling its box without controls; the three callbacks
     * run when the player gets ready, when playback ends and on a playback error.
     */
    public static void playerContent(ExoPlayer player, Function0 onReady, Function0 onEnded, Function0 onError,
            Composer composer, int changed) {
        Function1<Object, Object> onPlaybackError = error -> {
            onError.invoke();
            return Unit.INSTANCE;
        };
        VideoPlayerContentKt.VideoPlayerContent(player, AspectRatioFrameLayout.RESIZE_MODE_FILL, false, onReady, onEnded,
                onPlaybackError, composer, 0);
    }
}
