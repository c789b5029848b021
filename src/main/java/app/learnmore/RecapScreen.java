package app.learnmore;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * The race recap screen (RecapScreen.kt) under the class and member name its caller uses (declared nowhere in the
 * sources; the recap's ComposeBranchLambda kind 4 calls pagerContent), in the compiled composable form.
 */
public final class RecapScreen {
    private RecapScreen() {
    }

    /** PagerContent(pagerState, pagerItems, player, onSkipClicked, initializePlayer, releasePlayer) */
    public static void pagerContent(PagerState pagerState, List pagerItems, ExoPlayer player, Function0 onSkipClicked,
            Function0 initializePlayer, Function0 releasePlayer, Composer composer, int changed) {
        RecapScreenKt.PagerContent(pagerState, pagerItems, player, onSkipClicked, initializePlayer, releasePlayer,
                composer, changed);
    }
}
