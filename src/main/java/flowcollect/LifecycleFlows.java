package flowcollect;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/**
 * androidx.lifecycle's {@code StateFlow.collectAsStateWithLifecycle()} with its defaults (the composition's
 * LocalLifecycleOwner, collecting while STARTED) under the name the decompiled composables call it by.
 */
public final class LifecycleFlows {
    private LifecycleFlows() {
    }

    public static <T> State<T> collectAsStateWithLifecycle(StateFlow<? extends T> flow, Composer composer) {
        LifecycleOwner owner = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        return FlowExtKt.collectAsStateWithLifecycle(flow, owner, Lifecycle.State.STARTED,
                EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
