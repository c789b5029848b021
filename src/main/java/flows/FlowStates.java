package flows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

/** Compose's collectAsState with the caller's composer, under the name the timetable screen's content (TimetableContentLambda) uses. */
public final class FlowStates {
    private FlowStates() {
    }

    /** stateFlow.collectAsState(): the flow's value as state, updated while in the composition. */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return StateCollectors.collect(flow, composer);
    }
}
