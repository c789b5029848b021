package coroutinecontext;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The decompiler's name for kotlin.coroutines.EmptyCoroutineContext. */
public final class EmptyContext {
    private EmptyContext() {
    }

    public static final CoroutineContext instance = EmptyCoroutineContext.INSTANCE;
}
