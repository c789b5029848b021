package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The context font.ScopeHolder adds to its font-loading scope (compose's injected context, empty by default).
 * Written from its caller.
 */
public final class ContextHolder {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private ContextHolder() {
    }
}
