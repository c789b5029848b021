package lifecyclestate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Invented name of the decompiled sources for compose runtime's StateFlow.collectAsState() (the explore weather
 * content, explore.ExploreComposeLambda, reads the forecast list and the weather state with it), as stateflow.DoubleMath.
 */
public final class EntityUpdateAdapter {
    private EntityUpdateAdapter() {
    }

    public static <T> State<T> collectState(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
