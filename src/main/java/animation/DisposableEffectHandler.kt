package animation

/**
 * Written new: the two derived-state calculations of the app's Transition, picked by [kind] (as the merged lambda
 * its callers name): 1 = the total duration in nanoseconds over its animations and children; 0 = whether the
 * transition must run frames (target differs from the settled state, an animation runs, or a start is pending).
 */
class DisposableEffectHandler(
    @JvmField val transition: Transition,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            1 -> transition.getDurationNanos()
            else -> transition.currentState.value != transition.getCurrentState() ||
                transition.isRunning() || transition.targetState.value
        }
}
