package androidx.lifecycle

import nu.veldezo.event_core.data.model.StartupState
import nu.veldezo.event_core.feature.main.MainActivity

/** MainActivity.handleStartupState for the startup task, which holds the state as nullable: a null state applies nothing. */
fun MainActivity.handleStartupState(state: StartupState?) {
    if (state != null) handleStartupState(state)
}
