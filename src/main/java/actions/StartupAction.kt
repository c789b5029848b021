package actions

import nu.veldezo.event_core.data.model.StartupState
import nu.veldezo.event_core.feature.main.MainActivity

/**
 * The block MainActivity's startup task runs once the activity's lifecycle has reached its minimum state: it applies
 * the startup state (kind 6; the only kind the tasks build).
 */
class StartupAction(
    @JvmField val kind: Int,
    @JvmField val activity: MainActivity,
    @JvmField val state: StartupState?,
) : () -> Any? {
    override fun invoke(): Any? {
        // A null state has nothing to apply.
        if (state != null) {
            activity.handleStartupState(state)
        }
        return Unit
    }
}
