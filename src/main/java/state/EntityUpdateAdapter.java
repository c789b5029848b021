package state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import flows.StateCollectors;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Written new (an R8 bucket name, declared nowhere; written from ParticipantDetailSheetLambda): Compose's
 * collectAsState, called with the caller's composer, under the name the participant sheet's player slot uses.
 */
public final class EntityUpdateAdapter {
    private EntityUpdateAdapter() {
    }

    /** stateFlow.collectAsState(): the flow's value as state, updated while in the composition. */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return StateCollectors.collect(flow, composer);
    }
}
