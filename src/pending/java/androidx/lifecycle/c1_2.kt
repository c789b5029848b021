// R8 name `androidx.lifecycle.c1_2`: an R8-merged suspend lambda of the compiled app. The form written here is the
// one MainActivityCallback (kind 1) launches in the activity's lifecycleScope: `withStarted { applyStartupState(state) }`
// (lifecycle-runtime's withStateAtLeast), i.e. the startup state is applied once the activity is at least STARTED.
// It stands in pending because it calls MainActivity; it comes into the build with it.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.StartupState
import nu.veldezo.event_core.feature.main.MainActivity

fun c1_2(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    continuation: kotlin.coroutines.Continuation<*>?,
    activity: MainActivity,
    startupState: StartupState,
): suspend CoroutineScope.() -> Unit = {
    owner.lifecycle.withStateAtLeast(state) { activity.applyStartupState(startupState) }
}
