package uiruntime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Compose runtime's updateChangedFlags under the name app.ui.list.ContentLambda (a composable restart lambda) calls
 * it by: the parameters' "same" bits become "static" bits for the call they are passed on to.
 */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
