package stateflow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Invented name of the decompiled sources for compose runtime's StateFlow.collectAsState() (the explore content,
 * explore.ExploreComposeLambda, reads the profile with it): the flow's value as state, in the composition's context.
 */
public final class DoubleMath {
    private DoubleMath() {
    }

    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
