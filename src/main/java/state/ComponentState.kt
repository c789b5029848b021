package state

/**
 * A state a DisposableEffect is kept on (ProfileSetupCallback kind 20 returns material3.t1_2(12, state) as the effect's
 * onDispose, which disposes it). Written from its caller; no library class was found for it.
 */
interface ComponentState {
    /** Releases what the state holds when its effect leaves the composition. */
    fun dispose()
}
