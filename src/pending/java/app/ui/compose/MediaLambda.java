/*
 * Dispatches to one of six composables by $id, and every one of them receives the shared color
 * long and flag word. Four constructors pin $id to 0, 1, 4 or 5, and the general constructor takes
 * the id from its caller, which is how ids 2 and 3 are reached. Each constructor places its
 * arguments into the object slots in its own order, and invoke casts them back per case.
 */
package app.ui.compose;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.layout.PlayerControls;
import app.participant.ui.ParticipantScreensKt;
import app.timeline.EventComposables;
import com.google.android.gms.internal.measurement.w3_2;
import app.layout.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import split.SplitCenter;
import split.SplitSide;
import splitview.SplitViews;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class MediaLambda implements Function2 {
    /**
     * Slot use per id: $arg2 is the modifier, start side, value, on-action callback or target.
     * $arg4 is the end side, icon or a callback, and $arg5 is the title, center, label, message or
     * content.
     */
    public final Object $arg2;
    public final long $arg3;
    public final Object $arg4;
    public final Object $arg5;
    public final int $arg6;
    // Selects which composable this lambda calls.
    public final int $id;

    /**
     * Id 3 needs an ExoPlayer target and a Function0 content. Id 2 needs a Modifier target and a
     * ComposableLambda content.
     */
    public MediaLambda(Object target, long color, Function0 action, kotlin.Function content, int changed, int id) {
        this.$id = id;
        this.$arg2 = target;
        this.$arg3 = color;
        this.$arg4 = action;
        this.$arg5 = content;
        this.$arg6 = changed;
    }

    public MediaLambda(long color, SplitSide start, SplitCenter center, SplitSide end, int changed) {
        this.$id = 4;
        this.$arg3 = color;
        this.$arg2 = start;
        this.$arg5 = center;
        this.$arg4 = end;
        this.$arg6 = changed;
    }

    public MediaLambda(String label, long color, String value, ImageVector icon, int changed) {
        this.$id = 5;
        this.$arg5 = label;
        this.$arg3 = color;
        this.$arg2 = value;
        this.$arg4 = icon;
        this.$arg6 = changed;
    }

    /**
     * onClose lands in $arg4 and onAction in $arg2, and case 1 passes them back in that order as
     * the third and fourth arguments.
     */
    public MediaLambda(String message, long color, Function0 onClose, Function0 onAction, int changed) {
        this.$id = 1;
        this.$arg5 = message;
        this.$arg3 = color;
        this.$arg4 = onClose;
        this.$arg2 = onAction;
        this.$arg6 = changed;
    }

    public MediaLambda(Modifier modifier, String title, long color, Function0 onNavigate, int changed) {
        this.$id = 0;
        this.$arg2 = modifier;
        this.$arg5 = title;
        this.$arg3 = color;
        this.$arg4 = onNavigate;
        this.$arg6 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any id outside 0 to 4, including an unexpected one given to the general constructor,
        // reaches the icon row call.
        switch (this.$id) {
            case 0:
                ((Number) changed).intValue();
                SharedComposables.topAppBar((Modifier) this.$arg2, (String) this.$arg5, this.$arg3, (Function0) this.$arg4, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$arg6 | 1));
                return Unit.INSTANCE;
            case 1:
                ((Number) changed).intValue();
                EventComposables.EventEndedDialog((String) this.$arg5, this.$arg3, (Function0) this.$arg4, (Function0) this.$arg2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$arg6 | 1));
                return Unit.INSTANCE;
            case 2:
                ((Number) changed).intValue();
                w3_2.d((Modifier) this.$arg2, this.$arg3, (Function0) this.$arg4, (ComposableLambda) this.$arg5, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$arg6 | 1));
                return Unit.INSTANCE;
            case 3:
                ((Number) changed).intValue();
                PlayerControls.VideoPlayerOverlay((ExoPlayer) this.$arg2, this.$arg3, (Function0) this.$arg4, (Function0) this.$arg5, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$arg6 | 1));
                return Unit.INSTANCE;
            case 4:
                ((Number) changed).intValue();
                // Color goes first here, then the start, center and end sides in the order the
                // constructor received them.
                SplitViews.coloredSplitView(this.$arg3, (SplitSide) this.$arg2, (SplitCenter) this.$arg5, (SplitSide) this.$arg4, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$arg6 | 1));
                return Unit.INSTANCE;
            default:
                ((Number) changed).intValue();
                // Label, color, value and icon are passed in the same order as the matching
                // constructor's parameters.
                ParticipantScreensKt.IconLabelRow((String) this.$arg5, this.$arg3, (String) this.$arg2, (ImageVector) this.$arg4, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$arg6 | 1));
                return Unit.INSTANCE;
        }
    }
}
