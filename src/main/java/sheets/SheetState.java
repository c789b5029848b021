package sheets;

import androidx.compose.animation.ExitTransition;

/**
 * Decompiler's name for the exit transition of an AnimatedVisibility (app.timeline.TimelineComposeLambda kind 5:
 * the profile row fades out); built by {@link SheetStates#rememberSheetState}.
 */
public final class SheetState {
    public final ExitTransition exit;

    public SheetState(ExitTransition exit) {
        this.exit = exit;
    }
}
