package ty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * R8 name {@code ty.x0_2}: kotlinx-coroutines' {@code GlobalScope}; its static field {@code a} is the
 * object's instance (the chat launches its sync and upserts in it).
 */
public final class x0_2 {
    public static final CoroutineScope a = GlobalScope.INSTANCE;

    private x0_2() {
    }
}
