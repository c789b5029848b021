package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda(key, tracked, block) (compose runtime) as the race participant card (app.tracking.RaceParticipantContent) calls it. */
public final class SharedComposablesKt {
    private SharedComposablesKt() {
    }

    public static ComposableLambda lambdaInstance(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
