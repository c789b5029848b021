package app.ui.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.generated.CountdownCoroutine

/** launchWithState with the timeline header's countdown as its block (TimelineHeaderAdapter). */
fun LifecycleOwner.launchWithState(state: Lifecycle.State, block: CountdownCoroutine) =
    launchWithState(state) { block(this) }
