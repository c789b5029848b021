// R8 name compose.runtime.support.d_2: compose-runtime's ComposableLambdaKt; d(key, block, composer) is its
// rememberComposableLambda(key, tracked = true, block) by which compiled composables wrap a lambda they pass as
// a composable slot (as ComposeRuntimeUtils beside it).
package compose.runtime.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class d_2 {
    private d_2() {
    }

    public static ComposableLambda d(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
