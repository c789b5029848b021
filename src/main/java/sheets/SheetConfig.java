package sheets;

import androidx.compose.animation.EnterTransition;

/**
 * Decompiler's name for the enter transition of an AnimatedVisibility (app.timeline.TimelineComposeLambda kind 5:
 * the profile row fades in); built by {@link SheetStates#rememberSheetConfig}.
 */
public final class SheetConfig {
    public final EnterTransition enter;

    public SheetConfig(EnterTransition enter) {
        this.enter = enter;
    }
}
