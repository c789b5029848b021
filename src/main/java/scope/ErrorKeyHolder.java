package scope;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** The key a coroutine exception handler is registered under (CoroutineExceptionHandler.Key), as font.ScopeHolder reads it. */
public final class ErrorKeyHolder {
    public static final CoroutineContext.Key<CoroutineExceptionHandler> INSTANCE = CoroutineExceptionHandler.Key;

    private ErrorKeyHolder() {
    }
}
