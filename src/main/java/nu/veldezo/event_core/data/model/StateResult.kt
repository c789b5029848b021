package nu.veldezo.event_core.data.model

/** The state of a screen's request as its observers handle it: failed with the error the request threw. */
sealed interface StateResult {
    data class Failed(val error: Throwable) : StateResult
}
