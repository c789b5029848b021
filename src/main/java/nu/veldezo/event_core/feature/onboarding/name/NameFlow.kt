package nu.veldezo.event_core.feature.onboarding.name

import kotlinx.coroutines.flow.StateFlow

/** The name step reads the view model's name state as its flow (the state itself: its value is the name now). */
val <T> StateFlow<T>.flow: StateFlow<T>
    get() = this
