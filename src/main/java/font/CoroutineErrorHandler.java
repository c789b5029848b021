/*
 * Coroutine context element stored under the key it is given, acting as the exception handler for
 * that context. handleException branches on the int flags fixed at construction. ScopeHolder
 * installs one with flags 0 under ErrorKeyHolder.INSTANCE.
 */
package font;

import coroutines.ContextElementBase;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import scope.ExceptionHandler;

public final class CoroutineErrorHandler extends ContextElementBase implements ExceptionHandler {
    public final int flags;

    public CoroutineErrorHandler(CoroutineContext.Key key, int flags) {
        super(key);
        this.flags = flags;
    }

    private final void handleFirstError(Throwable th, CoroutineContext coroutineContext) {
    }

    private final void handleGlobalError(Throwable th, CoroutineContext coroutineContext) {
    }

    private final void handleNestedError(Throwable th, CoroutineContext coroutineContext) {
    }

    @Override
    public final void handleException(Throwable th, CoroutineContext coroutineContext) {
        switch (this.flags) {
        }
    }
}
