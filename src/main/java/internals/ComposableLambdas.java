package internals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * compose-runtime's {@code rememberComposableLambda(key, tracked = true, block)} (ComposableLambdaKt) under the
 * name the decompiled composables call it by; see {@link compose.runtime.support.ComposeRuntimeUtils}.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
