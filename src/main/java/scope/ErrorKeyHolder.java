package scope;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** The key a coroutine exception handler is registered under (CoroutineExceptionHandler.Key), as font.ScopeHolder reads it. */
public final class ErrorKeyHolder {
    public static final CoroutineExceptionHandler.Key INSTANCE = CoroutineExceptionHandler.Key;

    private ErrorKeyHolder() {
    }
}
