/*
 * Runs a stored callback when a Compose disposable effect is disposed. With $id 0 it first writes
 * a log line; any other id runs the callback without logging.
 */
package app.ui.compose;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function0;
import logging.AppLog;

public final class LoopingVideoDisposer implements DisposableEffectResult {
    public final Function0 $action;
    public final int $id;

    public LoopingVideoDisposer(int id, Function0 action) {
        this.$id = id;
        this.$action = action;
    }

    @Override
    public final void dispose() {
        switch (this.$id) {
            case 0:
                AppLog.INSTANCE.log("LoopingVideo: DisposableEffect onDispose triggered");
                this.$action.invoke();
                return;
            default:
                this.$action.invoke();
                return;
        }
    }
}
