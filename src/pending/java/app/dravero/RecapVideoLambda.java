/*
 * Restart body for VideoState.VideoScreen. It stores every argument of a single call: the player,
 * the participant, playback and display flags, the video URL, the item list, two VideoState values
 * and six click callbacks. It repeats that call whenever Compose invokes it, using two saved flag
 * words and not the incoming flags.
 */
package app.dravero;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.generated.ComposeUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import nu.veldezo.event_core.data.model.Participant;

public final class RecapVideoLambda implements Function2 {

    public final int index;

    public final int position;

    public final ExoPlayer player;

    public final boolean isPlaying;

    public final Participant participant;

    public final boolean isLive;

    public final boolean isFinished;

    public final String videoUrl;

    public final java.util.List items;

    public final VideoState state;

    public final VideoState fallbackState;

    public final boolean isFullscreen;

    public final Function0 onMuteClick;

    public final Function0 onSeekClick;

    public final Function0 onPlayClick;

    public final Function0 onReplayClick;

    public final Function0 onCloseClick;

    public final Function0 onRetryClick;

    /**
     * Flags for the first parameter group. invoke ORs in 1 before calling updateChangedFlags; for
     * example, 4 becomes 5.
     */
    public final int modifierFlags;

    /**
     * Flags for the second parameter group, passed to updateChangedFlags without the extra low
     * bit.
     */
    public final int contentFlags;

    public RecapVideoLambda(int index, int position, ExoPlayer player, boolean isPlaying, Participant participant, boolean isLive, boolean isFinished, String videoUrl, java.util.List items, VideoState state, VideoState fallbackState, boolean isFullscreen, Function0 onMuteClick, Function0 onSeekClick, Function0 onPlayClick, Function0 onReplayClick, Function0 onCloseClick, Function0 onRetryClick, int modifierFlags, int contentFlags) {
        this.index = index;
        this.position = position;
        this.player = player;
        this.isPlaying = isPlaying;
        this.participant = participant;
        this.isLive = isLive;
        this.isFinished = isFinished;
        this.videoUrl = videoUrl;
        this.items = items;
        this.state = state;
        this.fallbackState = fallbackState;
        this.isFullscreen = isFullscreen;
        this.onMuteClick = onMuteClick;
        this.onSeekClick = onSeekClick;
        this.onPlayClick = onPlayClick;
        this.onReplayClick = onReplayClick;
        this.onCloseClick = onCloseClick;
        this.onRetryClick = onRetryClick;
        this.modifierFlags = modifierFlags;
        this.contentFlags = contentFlags;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
        Composer composer = (Composer) p0;
        ((java.lang.Integer) p1).intValue();
        int changed = ComposeUtilsKt.updateChangedFlags(this.modifierFlags | 1);
        int changed1 = ComposeUtilsKt.updateChangedFlags(this.contentFlags);
        // Arguments are positional and must follow VideoScreen's parameter order. The two
        // VideoState values and the six Function0 callbacks share types, so swapping any of them
        // would still compile.
        VideoState.VideoScreen(this.index, this.position, this.player, this.isPlaying, this.participant, this.isLive, this.isFinished, this.videoUrl, this.items, this.state, this.fallbackState, this.isFullscreen, this.onMuteClick, this.onSeekClick, this.onPlayClick, this.onReplayClick, this.onCloseClick, this.onRetryClick, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
