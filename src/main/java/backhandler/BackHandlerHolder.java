package backhandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An invented name of the decompiled sources (app.selfie.DispatchingCallback kind 2): a back handler's holder; a
 * back press runs handler.handleBack(), the current onBack action it was made with.
 */
public final class BackHandlerHolder {
    public final Handler handler;

    public BackHandlerHolder(Function0<Unit> onBack) {
        this.handler = onBack::invoke;
    }

    /** The action a back press runs. */
    public interface Handler {
        void handleBack();
    }
}
