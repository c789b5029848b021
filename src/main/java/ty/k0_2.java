package ty;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * R8 name {@code ty.k0_2}: kotlinx-coroutines' {@code Dispatchers}; its static field {@code a} is
 * {@code Dispatchers.Default} (the callers launch background work on it: replay playback, the chat's
 * upserts and sync).
 */
public final class k0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private k0_2() {
    }
}
