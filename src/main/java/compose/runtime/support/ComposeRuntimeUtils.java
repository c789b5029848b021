package compose.runtime.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * An invented helper bag that the decompiled composables name {@code ComposeRuntimeUtils}: the
 * {@code rememberComposableLambda(key, tracked = true, block)} call of compose-runtime (ComposableLambdaKt) by
 * which compiled composables wrap a lambda they pass as a composable slot.
 */
public final class ComposeRuntimeUtils {
    private ComposeRuntimeUtils() {
    }

    public static ComposableLambda rememberLambdaInstance(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda createLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
