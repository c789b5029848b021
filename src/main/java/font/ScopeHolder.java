/*
 * Builds a coroutine scope for font work. The context joins one shared exception handler and the
 * ThemeDefaults dispatcher through ChatNotificationManager.create, then adds
 * ContextHolder.INSTANCE and a new job with no parent. Because the job has no parent, cancelling
 * it affects only coroutines launched in this scope. The CanvasLayerScope argument is only stored.
 */
package font;

import canvas.CanvasLayerScope;
import chat.ChatNotificationManager;
import kotlinx.coroutines.internal.ContextScope;
import coroutines.ContextHolder;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import scope.ErrorKeyHolder;
import kotlinx.coroutines.JobImpl;
import app.ui.compose3.ThemeDefaults;

public final class ScopeHolder {
    public static final CoroutineErrorHandler defaultHandler;
    public final CanvasLayerScope dispatcherSource;
    public final ContextScope scope;

    static {
        // One handler with flags 0 serves every ScopeHolder.
        defaultHandler = new CoroutineErrorHandler(ErrorKeyHolder.INSTANCE, 0);
    }

    public ScopeHolder(CanvasLayerScope canvasLayerScope) {
        this.dispatcherSource = canvasLayerScope;
        CoroutineDispatcher dispatcher = ThemeDefaults.defaults;
        CoroutineErrorHandler coroutineExceptionHandler = defaultHandler;
        
        CoroutineContext coroutineContext =
                ChatNotificationManager.create(
                        coroutineExceptionHandler,
                        dispatcher)
                .plus(ContextHolder.INSTANCE);

        CoroutineContext coroutineContext2 = coroutineContext.plus(new JobImpl(null));
        this.scope = new ContextScope(coroutineContext2);
    }
}
