package o3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * R8 name o3.d_2: compose-runtime's ComposableLambdaKt, called by R8's member names. d(key, block, composer) is
 * rememberComposableLambda(key, tracked = true, block): the composable lambda remembered under the key, its block
 * swapped for the current one on each recomposition. (o3/d_2.kt, a decompiled copy of the
 * library file, stays in pending: Kotlin callers cannot reach a file facade by its class name.)
 */
public final class d_2 {
    private d_2() {
    }

    public static ComposableLambda d(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
