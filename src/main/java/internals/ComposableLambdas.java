package internals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * compose-runtime's {@code rememberComposableLambda(key, tracked = true, block)} (ComposableLambdaKt) under the
 * name the decompiled composables call it by; see {@link compose.runtime.support.ComposeRuntimeUtils}. The lambda is
 * given as the (Composer, Int) content function its callers pass it as.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    @SuppressWarnings("unchecked")
    public static Function2<Composer, Integer, Unit> rememberComposableLambda(int key, Object block, Composer composer) {
        return (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>) ComposableLambdaKt.rememberComposableLambda(key,
                true, block, composer, 54);
    }
}
